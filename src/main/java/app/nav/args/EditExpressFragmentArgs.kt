/*
 * Reads a refundId and an ExpressInfo from a navigation Bundle. refundId is optional and falls
 * back to 0. The info key must be present, but its value may be null, so the resulting args can
 * carry a null info.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.ralvanix.obleto.model.bean.ExpressInfo
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditExpressFragmentArgs(
    val refundId: Long,
    val info: ExpressInfo?
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditExpressFragmentArgs {
            bundle.classLoader = EditExpressFragmentArgs::class.java.classLoader
            val __refundId : Long
            if (bundle.containsKey("refundId")) {
                __refundId = bundle.getLong("refundId")
            } else {
                // A missing refundId becomes 0; for example, a Bundle holding only info yields
                // refundId 0.
                __refundId = 0
            }
            val __info : ExpressInfo?
            if (bundle.containsKey("info")) {
                if (Parcelable::class.java.isAssignableFrom(ExpressInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExpressInfo::class.java)) {
                    __info = bundle.get("info") as ExpressInfo?
                } else {
                    throw UnsupportedOperationException(ExpressInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike refundId, info has no default: its key must exist even when its value is
                // null, so an empty Bundle throws here.
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return EditExpressFragmentArgs(__refundId, __info)
        }
    }
}
