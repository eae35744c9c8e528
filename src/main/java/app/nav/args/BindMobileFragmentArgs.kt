/*
 * Rebuilds the required WxPersonalInfo argument of the bind-mobile destination from a navigation
 * Bundle and gives it value equality on that one field. Reading goes through Factory.fromBundle,
 * which is reached either directly or through the @JvmStatic companion fromBundle. It throws
 * instead of returning when the argument is absent or null. The "info" key matches what
 * LoginDirections.ActionLoginByVerifyCodeToBinding writes.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import java.io.Serializable

class BindMobileFragmentArgs(val info:WxPersonalInfo):NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            var equalDestination:Boolean
            if (other is BindMobileFragmentArgs) {
                if (this.info == other.info) {
                    equalDestination = true
                    if (equalDestination) {
                        return true
                    }
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.info.hashCode()
    }

    override fun toString(): String {
        return "BindMobileFragmentArgs(info=${this.info})"
    }
    class Factory{
        fun fromBundle(bundle: Bundle):BindMobileFragmentArgs{
            // Sets the class loader before reading so the bundle can unmarshal the app's own
            // WxPersonalInfo class when it arrives parcelled.
            bundle.setClassLoader(BindMobileFragmentArgs::class.java.classLoader)
            val info:WxPersonalInfo?
            if (bundle.containsKey("info")) {
                if (!Parcelable::class.java.isAssignableFrom(WxPersonalInfo::class.java) && !Serializable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                    throw UnsupportedOperationException("${WxPersonalInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the key holds a non-null value of another type, this cast throws
                // ClassCastException.
                info = bundle.get("info") as WxPersonalInfo?
                if(info == null){
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return BindMobileFragmentArgs(info)
        }
    }
    companion object{
        val factory= Factory()
        /**
         * Makes fromBundle a static method on BindMobileFragmentArgs itself, so Java callers can
         * use it without going through the companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindMobileFragmentArgs {
            return factory.fromBundle(bundle)
        }
    }
}
