package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class RegisterSuccessDirections private constructor() {
    data class ActionComRegisterSuccessToLoginByPwd(
        val password: String? = null,
        val autoLogin: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionComRegisterSuccessToLoginByPwd

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null password is still stored under the key, so the receiver finds the key
                // present with a null value.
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
