/*
 * Reads one required StoreInfo argument from a destination's Bundle and rejects a missing or null
 * value with IllegalArgumentException. If StoreInfo implements neither Parcelable nor
 * Serializable, fromBundle throws UnsupportedOperationException. Equality, hashing and the text
 * form all delegate to the single StoreInfo field.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.StoreInfo
import java.io.Serializable

class SellInfoArgs(val info: StoreInfo): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellInfoArgs {
            // The class loader is set before the Bundle is read, so a Parcelable StoreInfo can be
            // unparcelled with this module's classes.
            bundle.classLoader = SellInfoArgs::class.java.classLoader
            val __info : StoreInfo?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) || Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    // bundle.get returns the raw stored value. The nullable cast lets the check
                    // below report a stored null as an argument error.
                    __info = bundle.get("info") as StoreInfo?
                } else {
                    throw UnsupportedOperationException(StoreInfo::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }

            } else {
                // There is no default to fall back to, so a Bundle without "info" cannot produce
                // an instance.
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }

            return SellInfoArgs(__info)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SellInfoArgs

        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    override fun toString(): String {
        return "SellInfoFragmentArgs(info=$info)"
    }
}
