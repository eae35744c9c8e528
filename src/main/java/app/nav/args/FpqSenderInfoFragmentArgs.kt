/*
 * Rebuilds the sender info screen's arguments from a Bundle, reversing the packing done in
 * AccountCenterFragmentDirections. fromBundle requires both the "info" key and a non-null value
 * under it, throwing IllegalArgumentException for either gap, so a built instance always holds an
 * item.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.FpqSenderItem
import java.io.Serializable

class FpqSenderInfoFragmentArgs(val info: FpqSenderItem) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): FpqSenderInfoFragmentArgs {
      // The class loader is set before any read so the Bundle unpacks the stored item with this
      // app's classes.
      bundle.classLoader = FpqSenderInfoFragmentArgs::class.java.classLoader
      val __info: FpqSenderItem?
      if (bundle.containsKey("info")) {
        if (Parcelable::class.java.isAssignableFrom(FpqSenderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FpqSenderItem::class.java)
        ) {
          // The cast throws ClassCastException if a non-null value of another type was stored
          // under "info".
          __info = bundle.get("info") as FpqSenderItem?
        } else {
          throw UnsupportedOperationException(
              FpqSenderItem::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // A present key holding null is rejected just like a missing key, because info is declared
        // non-null.
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"info\" is missing and does not have an android:defaultValue"
        )
      }
      return FpqSenderInfoFragmentArgs(__info)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as FpqSenderInfoFragmentArgs

    if (info != other.info) return false

    return true
  }

  override fun hashCode() = info.hashCode()

  override fun toString() = "FpqSenderInfoFragmentArgs(info=$info)"
}
