/*
 * Defines the navigation actions leading from one screen to four destinations: an address picker,
 * order payment, store information and payment result. Each action is a data class that pairs a
 * resource id from getActionId with a Bundle from getArguments, which the navigator reads when the
 * action is dispatched; the companion functions only construct these classes. Object arguments are
 * stored after a type check on the declared class: as a Parcelable if that class implements
 * Parcelable, otherwise as a Serializable. Only the payment-result action throws when neither
 * interface applies; the others leave the key out.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.SureOrderNew
import java.io.Serializable
import java.math.BigDecimal

class SureOrderFragmentDirections private constructor() {
    data class ActionSureOrderToAddress(
        val isSelectMode: Boolean = false,
        val sureOrder: SureOrderNew? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionSureOrderToAddress

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isSelectMode", this.isSelectMode)
                // The check inspects the declared class SureOrderNew, not the runtime value, so a
                // null sureOrder is still stored under the key as a null entry.
                if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                    result.putParcelable("sureOrder", this.sureOrder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                    result.putSerializable("sureOrder", this.sureOrder as Serializable?)
                }
                return result
            }
    }

    /**
     * payType defaults to 1 and every object argument defaults to null, so this action can be
     * built with no arguments at all.
     */
    data class ActionSureOrderToOrderPay(
        val payType: Int = 1,
        val rechargeMoney: BigDecimal? = null,
        val orderInfo: OrderInfo? = null,
        val payInfo: CreateOrderInfo? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionSureOrderToOrderPay

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("payType", this.payType)
                // BigDecimal implements Serializable but not Parcelable, so rechargeMoney always
                // goes through the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    result.putParcelable("rechargeMoney", this.rechargeMoney as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    result.putSerializable("rechargeMoney", this.rechargeMoney as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putParcelable("orderInfo", this.orderInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putSerializable("orderInfo", this.orderInfo as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putParcelable("payInfo", this.payInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putSerializable("payInfo", this.payInfo as Serializable?)
                }
                return result
            }
    }

    data class ActionSureOrderToStoreInfo(
        val id: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionSureOrderToStoreInfo

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The id is written unconditionally; an instance constructed without an id sends
                // 0L rather than omitting the key.
                result.putLong("id", this.id)
                return result
            }
    }

    /**
     * Unlike the other actions, both parameters are required here and have no defaults.
     */
    data class ActionSureOrderToPayResult(
        val payType: Int,
        val payInfo: CreateOrderInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionSureOrderToPayResult

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("payType", this.payType)
                if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putParcelable("payInfo", this.payInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putSerializable("payInfo", this.payInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Here isSelectMode and sureOrder must be passed explicitly, even though the data class
         * itself defaults them to false and null.
         */
        fun actionSureOrderToAddress(isSelectMode: Boolean, sureOrder: SureOrderNew?):
                NavDirections = ActionSureOrderToAddress(isSelectMode, sureOrder)

        /**
         * The defaults mirror those of ActionSureOrderToOrderPay, so callers may pass only the
         * arguments they need.
         */
        fun actionSureOrderToOrderPay(
            payType: Int = 1,
            rechargeMoney: BigDecimal? = null,
            orderInfo: OrderInfo? = null,
            payInfo: CreateOrderInfo? = null
        ): NavDirections = ActionSureOrderToOrderPay(payType, rechargeMoney, orderInfo, payInfo)

        fun actionSureOrderToStoreInfo(id: Long): NavDirections = ActionSureOrderToStoreInfo(id)

        fun actionSureOrderToPayResult(payType: Int, payInfo: CreateOrderInfo?): NavDirections =
            ActionSureOrderToPayResult(payType, payInfo)
    }
}
