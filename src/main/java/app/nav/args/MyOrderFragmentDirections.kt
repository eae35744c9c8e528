/*
 * Gives the order list pages one place to get their NavDirections. Each factory passes its
 * arguments unchanged to another directions object, so the action ids and bundle keys come from
 * those objects.
 */
package app.nav.args

import androidx.navigation.NavDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import java.math.BigDecimal

/**
 * Actions of the order list pages inside the my-order screen; each delegates to the action that
 * already carries the destination's argument keys.
 */
class MyOrderFragmentDirections private constructor() {
    companion object {
        fun actionToOrderService(refundId: Long): NavDirections = OrderDirections2.actionToServiceInfo(refundId)

        /**
         * payType defaults to 1 and the amount and both order objects default to null, so callers
         * pass only what the pay screen needs.
         */
        fun actionToOrderPay(
            payType: Int = 1,
            rechargeMoney: BigDecimal? = null,
            orderInfo: OrderInfo? = null,
            payInfo: CreateOrderInfo? = null
        ): NavDirections = PayOrderListDirections.factory.actionToOrderPay(payType, rechargeMoney, orderInfo, payInfo)

        fun actionToOrderSubmitEval(orderInfo: OrderInfo): NavDirections = OrderDirections.toOrderSubmitEval(orderInfo)

        fun actionToStoreInfo(id: Long): NavDirections = ObletoDirections.createActionToStore(id)

        fun actionToOrderInfo(orderId: Long): NavDirections = OrderDirections.toOrderInfo(orderId)
    }
}
