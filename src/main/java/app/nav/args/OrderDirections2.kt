/*
 * Collects the navigation actions that leave the order detail screen, each pairing an action id
 * from R with a Bundle that getArguments builds from its fields. Object arguments are stored after
 * a runtime check of whether their class implements Parcelable or Serializable. Primitive, string
 * and array values go in through the typed Bundle setters. The companion's static factories are
 * the intended entry points and hide the concrete classes behind NavDirections, while the product
 * detail factory hands off to another directions object. Most of these classes are data classes
 * with generated equality, and the first one writes its equality by hand.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import java.io.Serializable
import java.math.BigDecimal

class OrderDirections2 {
    class ActionOrderInfoToOrderSubmitEval(val orderInfo: OrderInfo) :
        NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the declared class, not the instance, so it picks the same
                // branch on every call. Parcelable is tried first, so a type that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putParcelable("orderInfo", this.orderInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putSerializable("orderInfo", this.orderInfo as Serializable)
                } else {
                    // This is reached only if OrderInfo implements neither interface, and then
                    // building the arguments fails on every call rather than at construction.
                    throw UnsupportedOperationException(
                        OrderInfo::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToOrderSubmitEval

        override fun equals(other: Any?): Boolean = when {
            other === this -> true
            // Compares orderInfo with its own equals, so two actions are equal exactly when their
            // orders are equal.
            other is ActionOrderInfoToOrderSubmitEval -> this.orderInfo == other.orderInfo
            else -> false
        }

        /**
         * Hashes the same single field that equals compares, so equal actions give equal hash
         * codes.
         */
        override fun hashCode(): Int = this.orderInfo.hashCode()

        override fun toString(): String =
            "ActionOrderInfoToOrderSubmitEval(orderInfo=${this.orderInfo})"
    }

    /**
     * As a data class it gets a generated equals and hashCode over info, so only toString is
     * written by hand.
     */
    data class ActionOrderInfoToServiceRequest(val info: OrderRefundInfo) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                    // The key is "info", the same key that the SelectServiceProduct action uses
                    // for a different type, so a reader must know which action produced the
                    // Bundle.
                    result.putParcelable("info", this.info as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                    result.putSerializable("info", this.info as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OrderRefundInfo::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToOrderServiceRequest

        override fun toString(): String = "ActionOrderInfoToOrderServiceRequest(info=${this.info})"
    }

    data class ActionOrderInfoToSelectServiceProduct(val info: OrderServiceInfo) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderServiceInfo::class.java)) {
                    result.putParcelable("info", this.info as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderServiceInfo::class.java)) {
                    result.putSerializable("info", this.info as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OrderServiceInfo::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToSelectServiceProduct
    }

    /**
     * Every field has a default, so callers may pass any subset of the recharge amount and the two
     * order objects.
     */
    data class ActionOrderInfoToOrderPay(
        val payType: Int = 1,
        val rechargeMoney: BigDecimal? = null,
        val orderInfo: OrderInfo? = null,
        val payInfo: CreateOrderInfo? = null
    ) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("payType", this.payType)
                // BigDecimal is Serializable and not Parcelable, so the second branch stores it. A
                // null rechargeMoney is still written under its key as null.
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    result.putParcelable("rechargeMoney", this.rechargeMoney as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    result.putSerializable("rechargeMoney", this.rechargeMoney)
                }
                // Unlike the single-argument actions, a type that is neither Parcelable nor
                // Serializable is skipped here without an exception, which leaves its key absent.
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putParcelable("orderInfo", this.orderInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    result.putSerializable("orderInfo", this.orderInfo)
                }
                if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putParcelable("payInfo", this.payInfo)
                } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    result.putSerializable("payInfo", this.payInfo as Serializable?)
                }
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToOrderPay
    }

    /**
     * Nothing here checks that index lies within imgs. For example, imgs of size 3 with index 5 is
     * stored as given.
     */
    data class ActionOrderInfoToViewImages(val imgs: Array<String>, val index: Int) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putStringArray("imgs", this.imgs)
                result.putInt("index", this.index)
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToViewImages
    }

    data class ActionOrderInfoToStoreInfo(val id: Long = 0) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToStoreInfo
    }

    data class ActionOrderInfoToOrderServiceInfo(val refundId: Long = 0) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("refundId", this.refundId)
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToOrderServiceInfo
    }

    /**
     * orderSn defaults to an empty string rather than null, so getArguments always writes a
     * non-null String under that key.
     */
    data class ActionOrderInfoToExpList(val id: Long = 0, val orderSn: String = "") : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("orderSn", this.orderSn)
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToExpList
    }

    data class ActionOrderInfoToOrderEvalDetail(val orderId: Long = 0) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("orderId", this.orderId)
                return result
            }

        override fun getActionId(): Int = R.id.actionOrderInfoToOrderEvalDetail
    }

    /**
     * Apart from actionToProductDetail, each factory passes its parameters unchanged to one
     * constructor above. actionToStoreInfo, actionToServiceInfo, actionToExpList and
     * actionToEvalDetail declare no defaults, so callers must supply values that the constructors
     * would otherwise default.
     */
    companion object ActionFactory {
        /**
         * This delegates to ObletoDirections, so its action id and argument keys come from there,
         * not from this file.
         */
        @JvmStatic
        fun actionToProductDetail(id: Long = 0, sid: Long = 0, isBuyNow: Boolean = false): NavDirections =
            ObletoDirections.actionToProductDetail(id, sid, isBuyNow)

        @JvmStatic
        fun actionToSubmitEval(orderInfo: OrderInfo): NavDirections = ActionOrderInfoToOrderSubmitEval(orderInfo)

        @JvmStatic
        fun actionToServiceRequest(info: OrderRefundInfo): NavDirections = ActionOrderInfoToServiceRequest(info)

        @JvmStatic
        fun actionToSelectServiceProduct(info: OrderServiceInfo): NavDirections =
            ActionOrderInfoToSelectServiceProduct(info)

        /**
         * The parameter defaults repeat the constructor's, so calling it with no arguments yields
         * payType 1 and three null object arguments.
         */
        @JvmStatic
        fun actionToOrderPay(
            payType: Int = 1,
            rechargeMoney: BigDecimal? = null,
            orderInfo: OrderInfo? = null,
            payInfo: CreateOrderInfo? = null
        ): NavDirections = ActionOrderInfoToOrderPay(payType, rechargeMoney, orderInfo, payInfo)

        @JvmStatic
        fun actionToViewImages(imgs: Array<String>, index: Int): NavDirections =
            ActionOrderInfoToViewImages(imgs, index)

        @JvmStatic
        fun actionToStoreInfo(id: Long): NavDirections = ActionOrderInfoToStoreInfo(id)

        @JvmStatic
        fun actionToServiceInfo(refundId: Long): NavDirections = ActionOrderInfoToOrderServiceInfo(refundId)

        @JvmStatic
        fun actionToExpList(id: Long, orderSn: String): NavDirections = ActionOrderInfoToExpList(id, orderSn)

        @JvmStatic
        fun actionToEvalDetail(orderId: Long): NavDirections = ActionOrderInfoToOrderEvalDetail(orderId)
    }

}
