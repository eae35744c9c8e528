/*
 * Rebuilds the required info argument of type OrderServiceInfo from a Bundle. fromBundle sets the
 * class loader before reading. A missing key, a null value, or a type that is neither Parcelable
 * nor Serializable each raises an exception, so a returned object always holds a non-null info.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectServiceProductFragmentArgs(val info: OrderServiceInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectServiceProductFragmentArgs {
            // The class loader must be set before get, so that a parcelled OrderServiceInfo can be
            // resolved to its class.
            bundle.classLoader = SelectServiceProductFragmentArgs::class.java.classLoader
            val __info : OrderServiceInfo?
            if (bundle.containsKey("info")) {
                // This test looks only at OrderServiceInfo's class. It either always passes or
                // always throws, whatever the Bundle holds.
                if (Parcelable::class.java.isAssignableFrom(OrderServiceInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderServiceInfo::class.java)) {
                    __info = bundle.get("info") as OrderServiceInfo?
                } else {
                    throw UnsupportedOperationException(OrderServiceInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for info, so a Bundle without the "info" key ends here with
                // IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SelectServiceProductFragmentArgs(__info)
        }
    }
}
