/*
 * Reads payment screen arguments from a navigation Bundle: payType, an optional rechargeMoney, and
 * optional OrderInfo and CreateOrderInfo objects. fromBundle reads each key on its own. It uses a
 * default when the key is absent and the stored value when it is present, so a fully empty Bundle
 * yields payType 1 and three nulls. The three object reads follow one pattern: check that the type
 * can travel in a Bundle, then cast whatever is stored, which may itself be null.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

data class OrderPayFragmentArgs(
    val payType: Int = 1,
    val rechargeMoney: BigDecimal? = null,
    val orderInfo: OrderInfo? = null,
    val payInfo: CreateOrderInfo? = null
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPayFragmentArgs {
            bundle.classLoader = OrderPayFragmentArgs::class.java.classLoader
            val __payType : Int
            if (bundle.containsKey("payType")) {
                __payType = bundle.getInt("payType")
            } else {
                // An absent payType falls back to 1, matching the constructor default. A stored 0
                // is kept as 0, not replaced.
                __payType = 1
            }
            val __rechargeMoney : BigDecimal?
            if (bundle.containsKey("rechargeMoney")) {
                // BigDecimal implements Serializable, so this check always passes and this branch
                // never throws.
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // The cast to a nullable type lets a stored null through, while a stored value
                    // of another type fails the cast with ClassCastException.
                    __rechargeMoney = bundle.get("rechargeMoney") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __rechargeMoney = null
            }
            val __orderInfo : OrderInfo?
            if (bundle.containsKey("orderInfo")) {
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    // orderInfo and payInfo are read independently, so the Bundle may hold either
                    // one, both or neither.
                    __orderInfo = bundle.get("orderInfo") as OrderInfo?
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __orderInfo = null
            }
            val __payInfo : CreateOrderInfo?
            if (bundle.containsKey("payInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    __payInfo = bundle.get("payInfo") as CreateOrderInfo?
                } else {
                    throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __payInfo = null
            }
            return OrderPayFragmentArgs(__payType, __rechargeMoney, __orderInfo, __payInfo)
        }
    }
}
