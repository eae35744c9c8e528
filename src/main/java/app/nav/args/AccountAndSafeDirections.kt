/*
 * Builds the navigation request that opens the change-mobile destination: toChangeMobile wraps the
 * given number in a NavDirections whose action id is fixed and whose arguments Bundle carries it
 * under the key mobile.
 */
package app.nav.args

import android.os.Bundle
import com.ralvanix.obleto.R
import androidx.navigation.NavDirections

class AccountAndSafeDirections {

    companion object AccountAndSafeActions {
        fun toChangeMobile(mobile: String): NavDirections = ActionAccountAndSafeToChangeMobile(mobile)
    }

    data class ActionAccountAndSafeToChangeMobile(
        val mobile: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAccountAndSafeToChangeMobile

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("mobile", this.mobile)
            return result
        }
    }
}
