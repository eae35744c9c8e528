/*
 * Rebuilds the address screen's arguments from a Bundle. It reads a select-mode flag that defaults
 * to false and an optional order object that defaults to null, and it reads each one only when its
 * key is present.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.SureOrderNew
import java.io.Serializable

data class AddressFragmentArgs(
    val isSelectMode: Boolean = false,
    val sureOrder: SureOrderNew? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // Setting the class loader lets the Bundle resolve SureOrderNew when it unpacks that
            // value.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val __isSelectMode : Boolean
            if (bundle.containsKey("isSelectMode")) {
                __isSelectMode = bundle.getBoolean("isSelectMode")
            } else {
                __isSelectMode = false
            }
            val __sureOrder : SureOrderNew?
            if (bundle.containsKey("sureOrder")) {
                // A present key is read only if SureOrderNew is Parcelable or Serializable.
                // Otherwise reading throws UnsupportedOperationException, even when the stored
                // value is null.
                if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java) ||
                        Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                    __sureOrder = bundle.get("sureOrder") as SureOrderNew?
                } else {
                    throw UnsupportedOperationException(SureOrderNew::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sureOrder = null
            }
            return AddressFragmentArgs(__isSelectMode, __sureOrder)
        }
    }
}
