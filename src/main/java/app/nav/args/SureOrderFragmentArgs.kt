/*
 * Holds the optional order and shipping address passed to the SureOrder screen and rebuilds them
 * from a Bundle. For each key, fromBundle returns null when the key is missing. Otherwise it
 * checks that the declared class can travel in a Bundle, then casts the stored value.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.SureOrderNew
import java.io.Serializable

data class SureOrderFragmentArgs(
  val sureOrder: SureOrderNew? = null,
  val address: ShippingAddress? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SureOrderFragmentArgs {
      bundle.classLoader = SureOrderFragmentArgs::class.java.classLoader
      val result = SureOrderFragmentArgs(
          if (bundle.containsKey("sureOrder")) {
            // The check tests the class, not the stored value, so for SureOrderNew it gives the
            // same result on every call. A stored object of another type makes the cast throw
            // ClassCastException.
            if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java) ||
                Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
              bundle.get("sureOrder") as SureOrderNew?
            } else {
              throw UnsupportedOperationException(SureOrderNew::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            null
          },
          if (bundle.containsKey("address")) {
            if (Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java) ||
                Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
              // The same rule applies to address: a stored null passes through as null, and a
              // missing key also gives null.
              bundle.get("address") as ShippingAddress?
            } else {
              throw UnsupportedOperationException(ShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            null
          })

      return result
    }
  }
}
