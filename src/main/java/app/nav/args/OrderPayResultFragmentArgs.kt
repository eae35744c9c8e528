/*
 * Reads the pay result screen's arguments back from the Bundle written by
 * OrderPayFragmentDirections.actionOrderPayToPayResult. payType falls back to 1 when its key is
 * absent. payInfo must have its key present but may hold null, so a missing key throws
 * IllegalArgumentException while an explicit null passes through.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import java.io.Serializable

class OrderPayResultFragmentArgs(val payType: Int, val payInfo: CreateOrderInfo?) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPayResultFragmentArgs {
      bundle.classLoader = OrderPayResultFragmentArgs::class.java.classLoader
      val __payType: Int
      if (bundle.containsKey("payType")) {
        // The factory in OrderPayFragmentDirections always writes payType, so the fallback of 1
        // below applies only to Bundles built some other way.
        __payType = bundle.getInt("payType")
      } else {
        __payType = 1
      }
      val __payInfo: CreateOrderInfo?
      if (bundle.containsKey("payInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)
        ) {
          // No null check follows, unlike in FpqSenderInfoFragmentArgs, because payInfo is
          // declared nullable.
          __payInfo = bundle.get("payInfo") as CreateOrderInfo?
        } else {
          throw UnsupportedOperationException(
              CreateOrderInfo::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"payInfo\" is missing and does not have an android:defaultValue"
        )
      }
      return OrderPayResultFragmentArgs(__payType, __payInfo)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as OrderPayResultFragmentArgs

    if (payType != other.payType) return false
    if (payInfo != other.payInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = payType.hashCode()
    result = 31 * result + (payInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString() =
      "OrderPayResultFragmentArgs(payType=$payType, payInfo=$payInfo)"
}
