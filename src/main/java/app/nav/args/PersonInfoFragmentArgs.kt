/*
 * Extracts a required UserInfo from a navigation Bundle, but only if its class is a type that a
 * Bundle can carry.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.UserInfo
import java.io.Serializable

data class PersonInfoFragmentArgs(
        val userInfo : UserInfo
) : NavArgs {

    companion object {
        /**
         * The class loader is set before any read so that a stored UserInfo is rebuilt with this
         * class's loader.
         */
        @JvmStatic
        fun fromBundle(bundle : Bundle): PersonInfoFragmentArgs {bundle.setClassLoader(PersonInfoFragmentArgs::class.java.classLoader)
                if(!bundle.containsKey("userInfo")){
                throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
                }
                // This check tests the UserInfo class rather than the value. If UserInfo
                // implements neither interface, every call fails the same way, even when the key
                // is present.
                if (!Parcelable::class.java.isAssignableFrom(UserInfo::class.java)
                && !Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                throw UnsupportedOperationException("${UserInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                // bundle.get returns the value untyped. The nullable cast lets null through to be
                // rejected below, while a value of some other type throws ClassCastException here.
                val userInfo : UserInfo? = bundle.get("userInfo") as UserInfo?
                if(userInfo == null){
                throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                }
                return PersonInfoFragmentArgs(userInfo)
                    }
    }

}
