/*
 * Sets up the app at startup: Hawk storage and the push SDK are initialised in every process of
 * the app, and the remaining setup runs only in the process named "com.ralvanix.obleto". In that
 * process it builds the API client from the token store's OkHttp client and keeps a LoginPresenter
 * as userSession. It also registers itself for activity lifecycle callbacks and starts
 * NlxSystemInitService with an auto-login action. Of the lifecycle callbacks, only
 * onActivityResumed does anything: it hands the foreground BaseActivity's NavController to the
 * presenter. Push registration stores the converted device token and sets it as an alias.
 */
package com.ralvanix.obleto

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import app.mall.common.util.ChannelHelper
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.network.http.TokenStore
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.PushManager
import app.util.Logger
import app.util.SpHelper
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.view.BaseActivity
import com.ralvanix.obleto.service.NlxSystemInitService
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

class MallApplication : BaseApplication(), Application.ActivityLifecycleCallbacks {
    lateinit var pushAgent: PushAgent

    override fun onCreate() {
        super.onCreate()
        // The key-value store (SpHelper and the direct Hawk calls) must be ready before anything reads it.
        Hawk.init(this).build()
        initPushSdk()
        // Other processes of the app still get Hawk and push setup, but skip the session, the
        // lifecycle callbacks and the init service.
        if (getProcessName(this) == "com.ralvanix.obleto") {
            val tokenStore = TokenStore.getInstance(this)
            val api = ApiFactory(tokenStore.okHttpClient).create(MallApi::class.java)
            // userSession comes from BaseApplication, and onActivityResumed casts it back to
            // LoginPresenter, so the type assigned here must stay in step with that cast.
            userSession = LoginPresenter(api, this@MallApplication)
            // Callbacks are registered only after userSession is set, so onActivityResumed never
            // runs before the presenter exists in this process.
            registerActivityLifecycleCallbacks(this)
            val intent = Intent(this, NlxSystemInitService::class.java)
            intent.action = "nlx_auto_login"
            startService(intent)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Each resume replaces the presenter's navController, so the presenter always navigates within
     * the BaseActivity most recently brought to the front. Every BaseActivity layout is expected
     * to host R.id.navHostFragment.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) {
            (userSession as LoginPresenter).navController = activity.findNavController(R.id.navHostFragment)
        }
    }

    fun initPushSdk() {
        // The channel value comes from ChannelHelper under the key NLX_CHANNEL and is passed to
        // UMConfigure.init.
        val channel = ChannelHelper.getMetaValue(this, "NLX_CHANNEL")
        Logger.info("当前渠道：$channel")
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        pushAgent = PushAgent.getInstance(this)
        pushAgent.setNotificaitonOnForeground(true)
        PushManager.registerMessageHandler(pushAgent)
        PushManager.registerClickHandler(pushAgent)
        pushAgent.register(object : IUmengRegisterCallback {
            // On failure the reason is only logged; no token is stored and no alias is set.
            override fun onFailure(p0: String?, p1: String?) {
                Logger.info("友盟注册失败：p0:--->$p0,p1:--->$p1")
            }

            override fun onSuccess(deviceToken: String) {
                // Hyphens become underscores, e.g. "ab-cd" becomes "ab_cd"; this converted form is
                // both stored and used as the alias.
                val regexDeviceToken = deviceToken.replace("-", "_")
                Logger.info("友盟注册成功：deviceToken:------------->$regexDeviceToken")
                SpHelper.put("nlx_umeng_device_token", regexDeviceToken)
                PushManager.addAlias(pushAgent, regexDeviceToken, "NLX_ALIAS") {
                    Logger.info("友盟注册成功：设置别名[$regexDeviceToken]结果：$it")
                }
                // Empty success and failure lambdas mean the outcome of enabling push is ignored.
                PushManager.enablePush(pushAgent, {}, {})
            }

        })
    }
}
