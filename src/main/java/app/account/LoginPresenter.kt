/*
 * Drives login state for the mall API on top of UserSession, which supplies token, userInfo,
 * isLoggedIn and login. loginWithToken stores a token and exchanges it for a member id. On success
 * it posts a login event, starts the system-config and message services, and fetches the full
 * profile. A caller routed through navigateToLogin parks its callback in pendingCallback, and the
 * next loginWithToken result answers that callback once and clears it. logout clears only local
 * state; logoutFromServer calls it only after the server accepts the logout.
 */
package app.account

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import com.ralvanix.core.config.Config
import app.obleto.nav.MallApi
import app.ui.common.ResultObserver
import app.ui.common.UserSession
import app.ui.common.UserSession.LoginCallback
import app.util.Logger
import app.util.SpHelper
import com.ralvanix.core.model.bean.IUserInfo
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.MemberIdResponse
import com.ralvanix.obleto.model.response.PersonalInfoResponse
import com.ralvanix.obleto.service.NlxSystemInitService
import com.ralvanix.message.service.MessageManagerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LoginPresenter(private val api: MallApi, private val context: Context) : UserSession() {
    /**
     * Must be set before navigateToLogin can show anything; while it is null the navigate call is
     * skipped silently.
     */
    var navController: NavController? = null
    /** The file host that the server's relative image and file paths are appended to (api-file/getIp). */
    var imageBaseUrl: String = ""
    /**
     * Holds one waiting caller at a time; navigateToLogin overwrites it without notifying the
     * previous caller.
     */
    var pendingCallback: LoginCallback? = null

    override fun loginWithToken(token: String, callback: LoginCallback?) {
        // The token is stored before the request; on failure it is reset to empty.
        this.token = token
        api.getMemberIdByToken()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<MemberIdResponse>() {
                    override fun onSuccess(response: MemberIdResponse) {
                        // A null data field yields a UserInfo with id 0 instead of a failure.
                        userInfo = UserInfo(response.data ?: 0L)
                        EventBus.getDefault().post(LoginSuccessEvent())
                        callback?.onLoginSuccess()
                        Logger.log("登录成功")
                        val intent = Intent(context, NlxSystemInitService::class.java)
                        intent.action = "nlx_update_system_config"
                        context.startService(intent)
                        // The profile request is asynchronous, so the userId read next still comes
                        // from the member-id UserInfo set above.
                        loadPersonalInfo()
                        val userId = userInfo!!.userId
                        connectMessageService(userId)
                        pendingCallback?.onLoginSuccess()
                        pendingCallback = null
                    }

                    // Both the direct callback and any parked callback get the error, and the
                    // token is cleared so the rejected token does not stay in the session.
                    override fun onFailure(e: Throwable, isNetworkError: Boolean) {
                        callback?.onLoginError(e)
                        this@LoginPresenter.token = ""
                        pendingCallback?.onLoginError(e)
                        pendingCallback = null
                    }
                })
    }

    override fun requestLogin(callback: LoginCallback?) {
        navigateToLogin("", callback)
    }

    fun logoutFromServer(callback: (Boolean, Throwable?) -> Unit) {
        // TokenAwareObserver posts a TokenValidateEvent when the server answers 401.
        api.logout()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(response: MallBaseResponse) {
                        // Local state is cleared only when the server call succeeds; on failure
                        // the session is left as it was.
                        logout()
                        callback(true, null)
                    }

                    override fun onFailure(e: Throwable, b: Boolean) {
                        callback(false, e)
                    }
                })
    }

    fun navigateToLogin(reason: String, callback: LoginCallback?) {
        // The callback is parked even when navigation is skipped, so the login screen already open
        // still reports to the latest caller.
        pendingCallback = callback
        // One login screen at most: the tabs ask again on each resume.
        if (navController?.currentDestination?.id != R.id.loginByVerifyCode) navController?.navigate(R.id.actionToLoginByVerifyCode)
    }

    fun loadPersonalInfo() {
        api.getPersonalInfo()
                .subscribeOn(Schedulers.computation())
                .unsubscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PersonalInfoResponse>() {
                    override fun onSuccess(response: PersonalInfoResponse) {
                        userInfo = response.data
                    }

                    // Failures are ignored, leaving the member-id-only UserInfo in place.
                    override fun onFailure(e: Throwable, b: Boolean) {
                    }
                })
    }

    fun logout() {
        token = ""
        userInfo = null
        // Stops the socket connection opened by connectMessageService, then deletes the stored
        // refresh token and password under these keys.
        disconnectMessageService()
        SpHelper.remove("_nlx_refresh_token")
        SpHelper.remove("_nlx_login_pwd")
    }

    fun connectMessageService(userId: Long) {
        val intent = Intent(context, MessageManagerService::class.java)
        intent.action = "com.ralvanix.message.service.connect"
        // For userId 42 this gives socketUrl followed by "?clientNo=42&type=1", so socketUrl must
        // not already carry a query string.
        val mMessageServerUrl = Config.socketUrl + "?clientNo=" + userId + "&type=1"
        intent.putExtra("MESSAGE_SERVER_URL", mMessageServerUrl)
        context.startService(intent)
    }

    fun disconnectMessageService() {
        val intent = Intent(context, MessageManagerService::class.java)
        intent.action = "com.ralvanix.message.service.disConnect"
        context.stopService(intent)
    }

    /**
     * When logged in, the callback runs at once; otherwise it runs only from onLoginSuccess, and a
     * failed login drops the action.
     */
    fun runWhenLoggedIn(callback: (IUserInfo) -> Unit) {
        if (!isLoggedIn()) {
            login(false, object : LoginCallback {
                override fun onLoginSuccess() {
                    super.onLoginSuccess()
                    callback(userInfo!!)
                }
            })
        } else {
            callback(userInfo!!)
        }
    }
}
