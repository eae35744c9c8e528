/*
 * Builds the navigation action from the web browser screen to order commit. The companion factory
 * wraps an optional order and address in a data class whose action id is fixed. getArguments packs
 * them into a Bundle under the keys sureOrder and address.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.SureOrderNew
import java.io.Serializable

class WebBrowserDirections2 private constructor() {
    data class ActionWebBrowserToCommitOrder(val sureOrder:SureOrderNew? = null, val address:ShippingAddress? = null) : NavDirections {
        override fun getActionId(): Int = R.id.actionWebBrowserToCommitOrder

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each value is stored as Parcelable if its declared class implements it, otherwise as
            // Serializable. If the class is neither, the key is left out of the bundle. A null
            // value is still written under its key.
            if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putParcelable("sureOrder", this.sureOrder)
            } else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putSerializable("sureOrder", this.sureOrder as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                result.putParcelable("address", this.address)
            } else if (Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            }
            return result
        }
    }
    companion object {
        fun actionWebBrowserToCommitOrder(sureOrder:SureOrderNew? = null, address:ShippingAddress? = null):NavDirections = ActionWebBrowserToCommitOrder(sureOrder, address)
    }
}
