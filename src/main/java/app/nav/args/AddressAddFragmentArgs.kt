/*
 * Rebuilds the address-add screen's single flag from a Bundle and falls back to false when the key
 * is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressAddFragmentArgs(
    val isDefault: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressAddFragmentArgs {
            bundle.classLoader = AddressAddFragmentArgs::class.java.classLoader
            val __isDefault : Boolean
            // A missing key and a stored false both give false, so the result alone cannot tell
            // them apart.
            if (bundle.containsKey("isDefault")) {
                __isDefault = bundle.getBoolean("isDefault")
            } else {
                __isDefault = false
            }
            return AddressAddFragmentArgs(__isDefault)
        }
    }
}
