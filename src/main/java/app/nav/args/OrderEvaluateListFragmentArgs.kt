/*
 * Reads the order id for the order evaluation list from a navigation Bundle. When the "orderId"
 * key is missing the id becomes 0, so an absent id cannot be told apart from a real 0.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderEvaluateListFragmentArgs(
    val orderId: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderEvaluateListFragmentArgs {
            bundle.classLoader = OrderEvaluateListFragmentArgs::class.java.classLoader
            val __orderId: Long
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                __orderId = 0
            }
            return OrderEvaluateListFragmentArgs(
                orderId = __orderId
            )
        }
    }
}
