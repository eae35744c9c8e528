/*
 * Offers one navigation from the ComRegister screen to its success screen, carrying only the
 * action id.
 */
package app.nav.args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ComRegisterDirections private constructor() {
  companion object {
    fun toComRegisterSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.actionComRegisterToComRegisterSuccess)
  }
}
