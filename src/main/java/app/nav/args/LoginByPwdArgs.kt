/*
 * Carries an optional password and an autoLogin flag to a login destination. fromBundle reads each
 * key and falls back to null and false when it is absent. toBundle writes both keys back, so a
 * round trip through a Bundle keeps both values.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class LoginByPwdArgs(val password: String? = null, val autoLogin: Boolean = false): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByPwdArgs {
            bundle.classLoader = LoginByPwdArgs::class.java.classLoader
            val __password : String?
            if (bundle.containsKey("password")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so either reads as no password.
                __password = bundle.getString("password")
            } else {
                __password = null
            }

            val __autoLogin : Boolean
            if (bundle.containsKey("autoLogin")) {
                __autoLogin = bundle.getBoolean("autoLogin")
            } else {
                __autoLogin = false
            }

            return LoginByPwdArgs(__password, __autoLogin)
        }
    }

    fun toBundle() = Bundle().apply {
        // putString accepts null, so a null password is still written as a present key and reads
        // back as null.
        putString("password", this@LoginByPwdArgs.password)
        putBoolean("autoLogin", this@LoginByPwdArgs.autoLogin)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginByPwdArgs

        if (password != other.password) return false
        if (autoLogin != other.autoLogin) return false

        return true
    }

    override fun hashCode(): Int {
        // A null password contributes 0 before the flag is mixed in with the 31 multiplier.
        var result = password?.hashCode() ?: 0
        result = 31 * result + if (autoLogin) 1 else 0
        return result
    }

    override fun toString(): String {
        return "LoginByPwdFragmentArgs(password=$password, autoLogin=$autoLogin)"
    }
}
