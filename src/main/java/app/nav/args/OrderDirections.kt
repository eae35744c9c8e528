/*
 * Builds the two navigation requests that open order screens. toOrderInfo carries an order id as a
 * long, and toOrderSubmitEval carries a whole OrderInfo object. Each action's getArguments builds
 * a fresh Bundle on every call, paired with the fixed action id.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import androidx.navigation.NavDirections
import java.io.Serializable

class OrderDirections {

    companion object OrderActions {
        fun toOrderInfo(orderId: Long): NavDirections = ActionToOrderInfo(orderId)

        fun toOrderSubmitEval(orderInfo: OrderInfo): NavDirections = ActionToOrderSubmitEval(orderInfo)
    }

    data class ActionToOrderInfo(
        val orderId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    data class ActionToOrderSubmitEval(
        val orderInfo: OrderInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderSubmitEval

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both is written as
            // Parcelable. A type implementing neither throws when getArguments runs, not when the
            // action object is created.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException(OrderInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
