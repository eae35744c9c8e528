/*
 * Creates the NavDirections for leaving the pay result screen, either to main or to a pay order
 * list. Each companion factory builds a data class whose getArguments writes its fields into a new
 * Bundle under their own names, and whose getActionId returns the action's resource id.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class PayResultDirections {
    companion object {
        /**
         * type, toLogin and reason all have defaults, so the action can be built with no arguments
         * at all.
         */
        fun actionPayResultToMain(type: Int = 0, toLogin: Boolean = false, reason: String? = null): NavDirections = ActionPayResultToMain(type, toLogin, reason)

        fun actionPayResultToPayOrderList(payNo: String): NavDirections = ActionPayResultToPayOrderList(payNo)
    }

    data class ActionPayResultToMain(val type: Int = 0, val toLogin: Boolean = false, val reason: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.actionPayResultToMain

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            // reason may be null. putString still stores the key with a null value, so the
            // destination sees it as present.
            result.putString("reason", this.reason)
            return result
        }
    }

    data class ActionPayResultToPayOrderList(val payNo: String) : NavDirections {
        override fun getActionId(): Int = R.id.actionPayResultToPayOrderList

        override fun getArguments(): Bundle {
            val result = Bundle()
            // payNo is non-null and has no default, so this Bundle always holds a String.
            result.putString("payNo", this.payNo)
            return result
        }
    }
}
