/*
 * Describes a navigation action to the password login destination that carries an optional
 * password and an auto-login flag; the companion factory builds it and returns it typed only as
 * NavDirections.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class RegisterSuccessDirections private constructor() {
    data class ActionComRegisterSuccessToLoginByPwd(
        val password: String? = null,
        val autoLogin: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionComRegisterSuccessToLoginByPwd

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null password is still written, so the "password" key is present in the Bundle
                // even when no value was given.
                result.putString("password", this.password)
                result.putBoolean("autoLogin", this.autoLogin)
                return result
            }
    }

    companion object {
        fun actionComRegisterSuccessToLoginByPwd(password: String? = null, autoLogin: Boolean =
                false): NavDirections = ActionComRegisterSuccessToLoginByPwd(password, autoLogin)
    }
}
