/*
 * Reads an id and an orderSn from a navigation Bundle. Both are optional, with defaults of 0 and
 * an empty string.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExpListFragmentArgs(
    val id: Long = 0,
    val orderSn: String = ""
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpListFragmentArgs {
            bundle.classLoader = ExpListFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0
            }
            val __orderSn : String?
            if (bundle.containsKey("orderSn")) {
                __orderSn = bundle.getString("orderSn")
                // orderSn is non-null: an absent key falls back to the empty string, but a key
                // that is present with a null value is rejected rather than defaulted.
                if (__orderSn == null) {
                    throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderSn = ""
            }
            return ExpListFragmentArgs(__id, __orderSn)
        }
    }
}
