/*
 * Rebuilds the verify-code login screen's optional reason string from a Bundle.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByVerifyCodeFragmentArgs(
    val reason: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByVerifyCodeFragmentArgs {
            bundle.classLoader = LoginByVerifyCodeFragmentArgs::class.java.classLoader
            val __reason : String?
            if (bundle.containsKey("reason")) {
                // getString can itself return null here, so a present key holding null and a
                // missing key both give null.
                __reason = bundle.getString("reason")
            } else {
                __reason = null
            }
            return LoginByVerifyCodeFragmentArgs(__reason)
        }
    }
}
