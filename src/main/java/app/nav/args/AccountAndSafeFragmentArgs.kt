/*
 * Reads the required userInfo argument from a navigation Bundle into a typed args object.
 * fromBundle sets the class loader first, then throws if the key is missing, if UserInfo cannot
 * travel in a Bundle, or if the stored value is null, so any instance it returns holds a non-null
 * UserInfo.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.model.bean.UserInfo
import androidx.navigation.NavArgs
import java.io.Serializable

data class AccountAndSafeFragmentArgs(
    val userInfo: UserInfo
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountAndSafeFragmentArgs {
            // The class loader is set before any read so that a parcelled UserInfo can be rebuilt
            // from app classes.
            bundle.classLoader = AccountAndSafeFragmentArgs::class.java.classLoader
            val __userInfo : UserInfo?
            if (bundle.containsKey("userInfo")) {
                if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                    __userInfo = bundle.get("userInfo") as UserInfo?
                } else {
                    throw UnsupportedOperationException(UserInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the earlier checks, so it is caught
            // here.
            if(__userInfo == null) {
                throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
            }
            return AccountAndSafeFragmentArgs(__userInfo)
        }
    }
}
