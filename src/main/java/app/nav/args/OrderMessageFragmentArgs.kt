/*
 * Rebuilds the order message screen's single required argument from a navigation Bundle and fails
 * fast when that argument is missing or null.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import java.io.Serializable

data class OrderMessageFragmentArgs(val homeMessageInfo: HomeMessageInfo) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderMessageFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal app-defined Parcelable
            // classes such as HomeMessageInfo when get reads them.
            bundle.classLoader = OrderMessageFragmentArgs::class.java.classLoader
            val __homeMessageInfo : HomeMessageInfo?
            if (bundle.containsKey("homeMessageInfo")) {
                if (Parcelable::class.java.isAssignableFrom(HomeMessageInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(HomeMessageInfo::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException,
                    // while a stored null passes the cast and is caught just below.
                    __homeMessageInfo = bundle.get("homeMessageInfo") as HomeMessageInfo?
                } else {
                    throw UnsupportedOperationException(HomeMessageInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__homeMessageInfo == null) {
                    throw IllegalArgumentException("Argument \"homeMessageInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key and a key holding null both end in IllegalArgumentException, each
                // with its own message.
                throw IllegalArgumentException("Required argument \"homeMessageInfo\" is missing and does not have an android:defaultValue")
            }
            return OrderMessageFragmentArgs(__homeMessageInfo)
        }
    }
}
