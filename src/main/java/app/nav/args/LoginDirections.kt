/*
 * Builds the two navigation actions that leave the verify-code login screen.
 * ActionLoginByVerifyCodeToBinding carries a non-null WxPersonalInfo under the key "info", written
 * as Parcelable or Serializable depending on which interface the class implements.
 * BindMobileFragmentArgs.fromBundle reads it back under that same key. The org-register action
 * takes no arguments, so the factory returns a plain ActionOnlyNavDirections for it.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import java.io.Serializable

class LoginDirections {
    class ActionLoginByVerifyCodeToBinding(val info:WxPersonalInfo):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a WxPersonalInfo implementing both interfaces is
            // stored as Parcelable. If it implements neither, building the arguments throws rather
            // than navigating without them.
            if (Parcelable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(WxPersonalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionLoginByVerifyCodeToBinding
        }

        /**
         * Equal when the two are the same object or hold the same info by its own equals; hashCode
         * uses the same field, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionLoginByVerifyCodeToBinding) {
                    equalDestination = this.info == other.info
                    if (equalDestination) {
                        return true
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
            return "ActionLoginByVerifyCodeToBinding(info=${this.info})"
        }
    }
    class Factory{
        fun actionToBinding(info:WxPersonalInfo):NavDirections{
            return ActionLoginByVerifyCodeToBinding(info)
        }
        fun actionToOrgRegister():NavDirections{
            return ActionOnlyNavDirections(R.id.actionLoginByVerifyCodeToOrgRegister)
        }
    }
    companion object{
        val factory= Factory()
    }
}
