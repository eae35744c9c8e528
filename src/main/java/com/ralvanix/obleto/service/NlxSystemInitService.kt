/*
 * Handles two intent actions. One runs a silent login with a fallback chain, and the other pushes
 * the stored device token and pulls the notification settings. The login chain runs autoLogin,
 * then refreshToken, then loginWithPassword, and two boolean flags on autoLogin keep it from
 * looping. Refresh tokens, credentials and the device token are read from Hawk, and each new
 * access token is stored in the LoginPresenter. Requests run on the IO scheduler with results on
 * the main thread, and failures are only logged, apart from the login fallbacks.
 */
package com.ralvanix.obleto.service

import android.app.IntentService
import android.content.Intent
import app.ui.common.ResultObserver
import app.ui.common.UserSession
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.network.http.ApiFactory
import app.obleto.nav.MallApi
import com.ralvanix.obleto.MallApplication
import app.account.LoginPresenter
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.model.request.DeviceTokenRequest
import com.ralvanix.obleto.model.request.LoginByPwdRequest
import com.ralvanix.obleto.model.request.RefreshTokenRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.NotificationResponse
import com.ralvanix.obleto.model.response.TokenResponse
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 处理自动登录及系统配置更新
 */
class NlxSystemInitService : IntentService("com.ralvanix.obleto.initService") {

    /**
     * Example of the flags at work: autoLogin() fails, and refreshToken succeeds and calls
     * autoLogin(true). If that call fails too, loginWithPassword runs and on success calls
     * autoLogin(true, true). A failure there matches neither branch and ends the chain, so at most
     * three login attempts are made.
     */
    fun autoLogin(fromRefreshToken: Boolean = false, afterRefreshToken: Boolean = false) {
        loginHelper.login(true, object : UserSession.LoginCallback {
            override fun onLoginSuccess() {
                super.onLoginSuccess()
                Logger.d("无感登录成功")
                //发送事件
                EventBus.getDefault().post(LoginSuccessEvent(true))
            }

            override fun onLoginError(e: Throwable?) {
                super.onLoginError(e)
                if (!fromRefreshToken) // 刷新令牌，再试
                    // This branch is reached only after a successful refresh, because refreshToken
                    // calls autoLogin(true) only on success.
                    refreshToken()
                else if (!afterRefreshToken)
                //使用保存的帐号密码登录
                    loginWithPassword()
            }
        })
    }

    /**
     * 更新设备令牌
     *
     * 暂存在 nlx_umeng_device_token 中
     */
    fun updateDeviceToken() {
        // An empty string is sent when no device token has been stored.
        val request = DeviceTokenRequest(Hawk.get("nlx_umeng_device_token", ""))
        api.uploadDeviceToken(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceTokenObserver())
    }

    /**
     *
     * 更新设配Token
     */
    private class DeviceTokenObserver : ResultObserver<MallBaseResponse>() {
        override fun onSuccess(response: MallBaseResponse) {
            // The token is read from Hawk again here, so the log shows the currently stored value.
            Logger.d("更新友盟的deviceToken：[" + Hawk.get("nlx_umeng_device_token", "") + "]信息成功")
        }

        override fun onFailure(e: Throwable, canRetry: Boolean) {
            Logger.d("更新友盟的deviceToken信息失败")
        }
    }

    /**
     * 更新推送通知配置
     */
    fun updateNotificationConfig() {
        api.getNotificationSetting()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationConfigObserver())
    }

    class NotificationConfigObserver : ResultObserver<NotificationResponse>() {
        /**
         * Stores the three switches under the keys new_message, audio and vibrate, overwriting any
         * earlier values.
         */
        override fun onSuccess(response: NotificationResponse) {
            Logger.d("更新系统配置信息成功")
            //暂存配置
            Hawk.put("new_message", response.isNewMsgOpen())
            Hawk.put("audio", response.isVoiceOpen())
            Hawk.put("vibrate", response.isVibrateOpen())
        }

        override fun onFailure(e: Throwable, canRetry: Boolean) {
            Logger.d("更新系统配置信息失败")
        }
    }


    /**
     * Builds a new MallApi from TokenStore's client each time it is read.
     */
    val api: MallApi
        get() {
            val application = application as MallApplication
            val client = TokenStore.getInstance(application).okHttpClient
            return ApiFactory(client).create(MallApi::class.java)
        }

    /**
     * 登录辅助类
     */
    private val loginHelper: LoginPresenter
        get() = (application as MallApplication).userSession as LoginPresenter

    /**
     *
     * 密码登录，所有登录流程失败后执行
     */
    fun loginWithPassword() {
        val phone = Hawk.get("_nlx_login_name", "")
        val pwd = Hawk.get("_nlx_login_pwd", "")
        // Both the stored name and the stored password must be non-empty; otherwise this only
        // logs, and the chain ends there.
        if (phone.isNotEmpty() && pwd.isNotEmpty()) {
            val request = LoginByPwdRequest(phone, pwd)
            api.loginByPassword(request)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<TokenResponse>() {
                        // Stores the new token in the session, then calls autoLogin(true, true) as
                        // the last attempt, whose failure triggers no further fallback.
                        override fun onSuccess(response: TokenResponse) {
                            Logger.d("账号密码无感登录成功")
                            loginHelper.token = response.token
                            //只管刷新，刷新成功，重新登录，失败，别管，不会有事件传递
                            autoLogin(true, true)
                        }

                        override fun onFailure(e: Throwable, canRetry: Boolean) {
                            Logger.d("账号密码无感登录失败,原因：${e.message}")
                        }
                    })
        } else {
            Logger.d("账号密码无感登录失败")
        }
    }

    /**
     * 使用刷新令牌，尝试获取新的令牌
     */
    fun refreshToken() {
        //获取暂存刷新令牌
        val token = Hawk.get("_nlx_refresh_token", "")
        // With no stored refresh token, the chain goes straight to password login.
        if (token.isEmpty()) {
            loginWithPassword()
        } else {
            //刷新令牌
            val request = RefreshTokenRequest(token)
            api.refreshToken(request)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<TokenResponse>() {
                        override fun onSuccess(response: TokenResponse) {
                            Logger.d("刷新token成功")
                            // Saves the refreshed token, then retries with fromRefreshToken set,
                            // so a second failure leads to password login rather than another
                            // refresh.
                            loginHelper.token = response.token
                            //从新发起普通登录
                            autoLogin(true)
                        }

                        // A failed refresh also falls back to password login.
                        override fun onFailure(e: Throwable, canRetry: Boolean) {
                            Logger.d("刷新token失败")
                            //尝试密码登录
                            loginWithPassword()
                        }
                    })
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            // Any other action, or a null intent, does nothing.
            when (it.action) {
                "nlx_auto_login" -> autoLogin()
                "nlx_update_system_config" -> {
                    // The two requests are independent, and neither waits for the other to finish.
                    updateDeviceToken()
                    updateNotificationConfig()
                }
            }
        }
    }
}
