/*
 * Builds the navigation actions from the personal info screen to nickname editing and to the main
 * screen. The nullable nickname and reason strings are stored as they are, so a null value still
 * puts its key into the Bundle with a null entry.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class PersonInfoDirections private constructor() {
  data class PersonInfoToNickname(
    val nickname: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.personInfoToNickname

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("nickname", this.nickname)
      return result
    }
  }

  data class ActionPersonalInfoToMain(
    val type: Int = 0,
    val toLogin: Boolean = false,
    val reason: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionPersonalInfoToMain

    override fun getArguments(): Bundle {
      val result = Bundle()
      // type, toLogin and reason are written even at their defaults 0, false and null, so the
      // receiver finds every key present.
      result.putInt("type", this.type)
      result.putBoolean("toLogin", this.toLogin)
      result.putString("reason", this.reason)
      return result
    }
  }

  companion object {
    fun toNickname(nickname: String?): NavDirections =
        PersonInfoToNickname(nickname)

    fun toMain(
      type: Int = 0,
      toLogin: Boolean = false,
      reason: String? = null
    ): NavDirections =
        ActionPersonalInfoToMain(type, toLogin, reason)
  }
}
