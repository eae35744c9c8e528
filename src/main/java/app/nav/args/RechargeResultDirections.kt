/*
 * Supplies one navigation action that carries only the actionRechargeResultToRecharge id and an
 * empty argument Bundle.
 */
package app.nav.args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class RechargeResultDirections {
    companion object RechargeResultFactory {
        @JvmStatic
        fun actionToRecharge(): NavDirections = ActionOnlyNavDirections(R.id.actionRechargeResultToRecharge)
    }

}
