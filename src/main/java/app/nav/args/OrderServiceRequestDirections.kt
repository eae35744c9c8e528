/*
 * Creates the NavDirections for the two actions leaving the order service request screen. One
 * carries an order id. The other carries a String array plus an Int index, and each goes into a
 * new Bundle under its own field name.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class OrderServiceRequestDirections {
    companion object {
        fun actionOrderServiceRequestToOrderInfo(orderId: Long): NavDirections = ActionOrderServiceRequestToOrderInfo(orderId)

        /**
         * Neither argument has a default, so both must be supplied.
         */
        fun actionOrderServiceRequestToViewImg(imgs: Array<String>, index: Int): NavDirections = ActionOrderServiceRequestToViewImg(imgs, index)
    }

    data class ActionOrderServiceRequestToOrderInfo(val orderId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderServiceRequestToOrderInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    data class ActionOrderServiceRequestToViewImg(val imgs: Array<String>, val index: Int) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderServiceRequestToViewImg

        override fun getArguments(): Bundle {
            val result = Bundle()
            // putStringArray stores the array reference in the Bundle; nothing here copies it.
            result.putStringArray("imgs", this.imgs)
            result.putInt("index", this.index)
            return result
        }
    }
}
