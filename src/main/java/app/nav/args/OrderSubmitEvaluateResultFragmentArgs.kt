/*
 * Rebuilds the evaluation-result screen's order id from a Bundle.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderSubmitEvaluateResultFragmentArgs(
    val orderId: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSubmitEvaluateResultFragmentArgs {
            bundle.classLoader = OrderSubmitEvaluateResultFragmentArgs::class.java.classLoader
            val __orderId : Long
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                // A missing key gives 0, which matches the constructor default, so the value alone
                // cannot show whether the id was absent or an explicit 0.
                __orderId = 0
            }
            return OrderSubmitEvaluateResultFragmentArgs(__orderId)
        }
    }
}
