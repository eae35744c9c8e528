/*
 * Keeps the login token and current user, and runs a login flow whose token and request steps
 * subclasses supply. Setting token persists it to Hawk and pushes it to TokenStore; login reloads
 * a missing token from Hawk, then calls loginWithToken, requestLogin or the error callback.
 */
package app.ui.common

import android.text.TextUtils

import com.ralvanix.core.network.http.TokenStore

import com.ralvanix.core.BaseApplication
import com.ralvanix.core.model.bean.IUserInfo

abstract class UserSession {
    var token: String = ""
        set(value) {
            field = value
            com.orhanobut.hawk.Hawk.put("_nlx_login_token", value)
            TokenStore.getInstance(BaseApplication.instance).updateToken(value)
        }


    var userInfo: IUserInfo? = null
        set(iUserInfo) {
            val userInfo = this.userInfo
            val userId = userInfo?.userId ?: 0L
            field = iUserInfo
            // If the new info has userId 0, the old non-zero id is copied into it: old id 42 and
            // new id 0 leave the new object holding 42. Assigning null skips this.
            if (iUserInfo != null && iUserInfo.userId == 0L) {
                // 新用户信息缺少userId时沿用旧的userId
                if (userId != 0L) {
                    this.userInfo?.setUserId(userId)
                }
            }
        }
    fun isLoggedIn(): Boolean = userInfo != null

    fun login(isLoginFirst: Boolean, mLoginResult: LoginCallback) {
        if (TextUtils.isEmpty(token))
            // This goes through the setter, so the value read from Hawk is written back and handed
            // to TokenStore too.
            token = com.orhanobut.hawk.Hawk.get("_nlx_login_token", "") as String

        if (!TextUtils.isEmpty(token)) {
            this.loginWithToken(token, mLoginResult)
        } else if (!isLoginFirst) {
            requestLogin(mLoginResult)
        } else {
            mLoginResult.onLoginError(null)
        }
    }

    /** [login] without asking for a login screen, the outcome handed on as (success, error message). */
    fun login(result: (Boolean, String?) -> Unit) = login(true, object : LoginCallback {
        override fun onLoginSuccess() = result(true, null)

        // A null Throwable, as when no token exists, reaches result as a null message.
        override fun onLoginError(th: Throwable?) = result(false, th?.message)
    })

    interface LoginCallback {
        // Both callbacks default to doing nothing, so implementers override only what they need.
        fun onLoginSuccess() {

        }

        fun onLoginError(th: Throwable?) {

        }
    }

    abstract fun loginWithToken(loginToken: String, callback: LoginCallback?)


    abstract fun requestLogin(callback: LoginCallback?)


}
