/*
 * Builds the navigation action from password login to account binding. It carries one required
 * WxPersonalInfo, which is packed into a new Bundle each time getArguments runs.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import java.io.Serializable

class LoginByPwdDirections {
    data class ActionLoginByPwdToBinding(
        val info: WxPersonalInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionLoginByPwdToBinding

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable. The checks look at the declared class, so every instance takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(WxPersonalInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toBinding(info: WxPersonalInfo): NavDirections = ActionLoginByPwdToBinding(info)
    }
}
