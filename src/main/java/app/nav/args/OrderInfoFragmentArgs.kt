/*
 * Reads the order screen's single required orderId from a Bundle; unlike the coupon arguments, it
 * has no default.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderInfoFragmentArgs(
        val orderId : Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderInfoFragmentArgs {
            bundle.classLoader = OrderInfoFragmentArgs::class.java.classLoader
            // The key is checked before reading because getLong returns 0 for a missing key, which
            // would hide the absence.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderInfoFragmentArgs(bundle.getLong("orderId"))
        }
    }
}
