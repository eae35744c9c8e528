/*
 * Reads a navigation argument Bundle into an immutable holder for orderId. If the key is absent,
 * orderId is 0. fromBundle sets the bundle's class loader before reading.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundHistoryFragmentArgs(val orderId:Long = 0L) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundHistoryFragmentArgs {
            bundle.classLoader = RefundHistoryFragmentArgs::class.java.classLoader
            val __orderId = if (bundle.containsKey("orderId")) {
                bundle.getLong("orderId")
            } else {
                0L
            }
            return RefundHistoryFragmentArgs(__orderId)
        }
    }
}
