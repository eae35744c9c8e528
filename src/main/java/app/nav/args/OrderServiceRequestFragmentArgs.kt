/*
 * Rebuilds the required, non-null info argument of type OrderRefundInfo from a Bundle. fromBundle
 * sets the class loader, then checks that the key exists and that the type is Parcelable or
 * Serializable. It then refuses null and returns the wrapped value. Each failure throws instead of
 * falling back to a default.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import androidx.navigation.NavArgs
import java.io.Serializable

data class OrderServiceRequestFragmentArgs(val info: OrderRefundInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderServiceRequestFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel OrderRefundInfo from the
            // app's own classes.
            bundle.classLoader = OrderServiceRequestFragmentArgs::class.java.classLoader
            val __info : OrderRefundInfo?
            if (bundle.containsKey("info")) {
                // The outcome depends only on OrderRefundInfo's declared type. If it implements
                // neither interface, every call throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(OrderRefundInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                    __info = bundle.get("info") as OrderRefundInfo?
                } else {
                    throw UnsupportedOperationException(OrderRefundInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because info is
                // declared non-null.
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return OrderServiceRequestFragmentArgs(__info)
        }
    }
}
