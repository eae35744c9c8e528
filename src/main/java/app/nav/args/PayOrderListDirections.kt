/*
 * Defines four navigation actions from the pay-order list, each pairing an R.id action ID with a
 * Bundle of arguments. They carry a required Long orderId, an optional set of payType,
 * rechargeMoney, orderInfo and payInfo, an optional Long id, and a required OrderInfo. Primitive
 * arguments are written directly. Object arguments are written as Parcelable or Serializable
 * according to the interface their class implements, checked at run time. Callers build every
 * action through PayOrderListDirections.factory and hand the result to navigation as
 * NavDirections.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import java.io.Serializable
import java.math.BigDecimal

class PayOrderListDirections {
    class ActionPayOrderListToOrderInfo(val orderId:Long):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionPayOrderListToOrderInfo
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionPayOrderListToOrderInfo) {
                    if (this.orderId == other.orderId) {
                        equalDestination = true
                        if (equalDestination) {
                            return true
                        }
                    }
                }
                return false
            } else {
                return true
            }
        }

        /**
         * Long.hashCode folds the high 32 bits into the low ones, so a small orderId such as 42
         * hashes to 42.
         */
        override fun hashCode(): Int {
            return this.orderId.hashCode()
        }

        override fun toString(): String {
            return "ActionPayOrderListToOrderInfo(orderId=${this.orderId})"
        }

    }
    /**
     * Every argument has a default, so a call with no arguments yields payType 1 and three null
     * objects. The null objects are still written to the Bundle under their keys.
     */
    class ActionPayOrderListToOrderPay(val payType:Int = 1, val rechargeMoney:BigDecimal? = null, val orderInfo:OrderInfo? = null, val payInfo:CreateOrderInfo? = null):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("payType", this.payType)
            // BigDecimal is Serializable and not Parcelable, so rechargeMoney takes the
            // putSerializable branch. If a class implemented neither interface, no key would be
            // written for it, whereas ActionPayOrderListToOrderSubmitEval throws in that case.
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
                // payInfo is passed without a cast, which the compiler accepts only because
                // CreateOrderInfo is declared Parcelable.
                result.putParcelable("payInfo", this.payInfo)
            } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                result.putSerializable("payInfo", this.payInfo as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionPayOrderListToOrderPay
        }

        /**
         * All four fields must match, the nullable ones by ==. Two nulls count as equal, and
         * BigDecimal equality includes scale, so 1.0 and 1.00 make different actions.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionPayOrderListToOrderPay) {
                    if (this.payType == other.payType) {
                        if (this.rechargeMoney == other.rechargeMoney) {
                            if (this.orderInfo == other.orderInfo) {
                                if (this.payInfo == other.payInfo) {
                                    equalDestination = true
                                    if (equalDestination) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            } else {
                return true
            }
        }

        /**
         * Combines the fields with multiplier 31, with null counting as 0. With the defaults
         * (payType 1, all null) the steps give 1*31=31, then 31*31=961, then 961*31=29791.
         */
        override fun hashCode(): Int {
            var hash = this.payType * 31
            hash += this.rechargeMoney?.hashCode() ?: 0
            hash *= 31
            hash += this.orderInfo?.hashCode() ?: 0
            hash *= 31
            return hash + (this.payInfo?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ActionPayOrderListToOrderPay(payType=${this.payType}, rechargeMoney=${this.rechargeMoney}, orderInfo=${this.orderInfo}, payInfo=${this.payInfo})"
        }

    }
    /**
     * id defaults to 0L and is written as a Long under "id", the same key and default that
     * ShopInfoFragmentArgs.fromBundle reads.
     */
    class ActionPayOrderListToStoreInfo(val id:Long = 0L):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionPayOrderListToStoreInfo
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionPayOrderListToStoreInfo) {
                    if (this.id == other.id) {
                        equalDestination = true
                        if (equalDestination) {
                            return true
                        }
                    }
                }
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            return this.id.hashCode()
        }

        override fun toString(): String {
            return "ActionPayOrderListToStoreInfo(id=${this.id})"
        }

    }
    /**
     * OrderInfo is required here, so getArguments throws UnsupportedOperationException when
     * OrderInfo implements neither Parcelable nor Serializable, instead of navigating without it.
     */
    class ActionPayOrderListToOrderSubmitEval(val orderInfo: OrderInfo):NavDirections{

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionPayOrderListToOrderSubmitEval
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionPayOrderListToOrderSubmitEval) {
                    equalDestination = this.orderInfo == other.orderInfo
                    if (equalDestination) {
                        return true
                    }
                }

                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            return this.orderInfo.hashCode()
        }

        override fun toString(): String {
            return "ActionPayOrderListToOrderSubmitEval(orderInfo=${this.orderInfo})"
        }

    }
    class Factory{
        fun actionToOrderInfo(orderId:Long):NavDirections{
            return ActionPayOrderListToOrderInfo(orderId)
        }
        /**
         * The defaults mirror those of ActionPayOrderListToOrderPay, so callers may pass only the
         * fields they need, for example actionToOrderPay(orderInfo = info).
         */
        fun actionToOrderPay(payType:Int = 1, rechargeMoney: BigDecimal?=null, orderInfo:OrderInfo?=null, payInfo: CreateOrderInfo?=null):NavDirections{
            return ActionPayOrderListToOrderPay(payType,rechargeMoney,orderInfo,payInfo)
        }
        fun actionToOrderSubmitEval(orderInfo: OrderInfo):NavDirections{
            return ActionPayOrderListToOrderSubmitEval(orderInfo)
        }
        fun actionToStoreInfo(id: Long):NavDirections{
            return ActionPayOrderListToStoreInfo(id)
        }
    }
    /**
     * One shared Factory instance; it holds no state, so each call simply creates a new action
     * object.
     */
    companion object{
        val factory= Factory()
    }
}
