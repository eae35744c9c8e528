/*
 * Reads the recharge result screen's outcome flag from a Bundle.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RechargeResultFragmentArgs(
        val result: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeResultFragmentArgs {
            bundle.classLoader = RechargeResultFragmentArgs::class.java.classLoader
            // A missing key counts as success, so an empty Bundle yields result true.
            return RechargeResultFragmentArgs(if (bundle.containsKey("result")) bundle.getBoolean("result") else true)
        }
    }
}
