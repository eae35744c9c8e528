/*
 * Offers two navigation actions from the evaluation-result screen: one to the main screen and one
 * to an order's evaluation detail. Each is a value object whose getArguments writes its fields
 * into a new Bundle, and callers build them through the companion functions.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class OrderSubmitEvalDirections2 {
    data class ActionOrderSubmitEvalResultToMain(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderSubmitEvalResultToMain

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            // A null reason is still written, so the key is present with a null value instead of
            // being left out.
            result.putString("reason", this.reason)
            return result
        }
    }

    data class ActionOrderSubmitEvalResultToOrderEvalDetail(
        val orderId: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderSubmitEvalResultToOrderEvalDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    companion object {
        fun toMain(
            type: Int = 0,
            toLogin: Boolean = false,
            reason: String? = null
        ): NavDirections = ActionOrderSubmitEvalResultToMain(type, toLogin, reason)

        /**
         * Unlike toMain, this function has no default, so callers must pass the order id.
         */
        fun toOrderEvalDetail(orderId: Long): NavDirections =
                ActionOrderSubmitEvalResultToOrderEvalDetail(orderId)
    }
}
