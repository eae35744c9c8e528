/*
 * Rebuilds the set-password screen's required code string from a Bundle and rejects any Bundle
 * that cannot supply it.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetLoginPwdFragmentArgs(
    val code: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetLoginPwdFragmentArgs {
            bundle.classLoader = SetLoginPwdFragmentArgs::class.java.classLoader
            // This is declared nullable because getString may return null. The checks below make
            // sure only a non-null value reaches the constructor, and a missing key and a null
            // value raise different IllegalArgumentException messages.
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return SetLoginPwdFragmentArgs(__code)
        }
    }
}
