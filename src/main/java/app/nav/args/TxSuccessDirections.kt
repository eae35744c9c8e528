/*
 * Exposes the navigation action to the TxSuccess screen, which takes no arguments, and builds a
 * new ActionOnlyNavDirections on each read.
 */
package app.nav.args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class TxSuccessDirections private constructor() {
    companion object {
        val toTxSuccess: NavDirections
            get() = ActionOnlyNavDirections(R.id.actionTxToTxSuccess)
    }
}
