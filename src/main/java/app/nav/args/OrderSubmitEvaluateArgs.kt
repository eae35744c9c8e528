/*
 * Reads one required OrderInfo argument from a destination's Bundle. A missing key or a null value
 * throws IllegalArgumentException. If OrderInfo implements neither Parcelable nor Serializable,
 * fromBundle throws UnsupportedOperationException. Equality and hashing delegate to OrderInfo.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.OrderInfo
import java.io.Serializable

class OrderSubmitEvaluateArgs(val orderInfo: OrderInfo): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSubmitEvaluateArgs {
            bundle.classLoader = OrderSubmitEvaluateArgs::class.java.classLoader
            val __orderInfo : OrderInfo?
            if (bundle.containsKey("orderInfo")) {
                // The check tests the OrderInfo class, not the stored value, so it gives the same
                // answer on every call. A value of another type under this key fails at the as
                // cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) || Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    __orderInfo = bundle.get("orderInfo") as OrderInfo?
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, because the constructor
                // takes a non-null OrderInfo.
                if (__orderInfo == null) {
                    throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }

            return OrderSubmitEvaluateArgs(__orderInfo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderSubmitEvaluateArgs

        if (orderInfo != other.orderInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return orderInfo.hashCode()
    }

    override fun toString(): String {
        return "OrderSubmitEvaluateFragmentArgs(orderInfo=$orderInfo)"
    }
}
