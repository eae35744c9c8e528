/*
 * A single action that takes no arguments, built from its id alone through
 * ActionOnlyNavDirections, whose arguments are an empty Bundle.
 */
package app.nav.args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class TgCenterFragmentDirections private constructor() {
    companion object {
        fun actionToProductTg(): NavDirections = ActionOnlyNavDirections(R.id.actionTgCenterToProductTg)
    }
}
