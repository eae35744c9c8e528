/*
 * Hosts the navigation graph and, on every destination change, sets the status bar style and
 * soft-input mode for that screen. It also acts as the Tencent login listener: results reach
 * onActivityResult, are handed to Tencent.onActivityResultData, and a complete response is
 * re-posted on the EventBus as a LoginByTencentEvent. While registered on the EventBus (from
 * onCreate to onDestroy), it stores history and live messages in UnreadMessageCache. A
 * token-validation event logs the user out and navigates back to main with toLogin set.
 */
package com.ralvanix.obleto.view.aty

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager.LayoutParams
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.account.UnreadMessageCache
import app.databinding.BaseBinding
import app.util.StatusBarUtils
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.LoginByTencentEvent
import com.ralvanix.obleto.model.event.TokenValidateEvent
import app.account.LoginPresenter
import app.obleto.nav.ObletoDirections
import com.ralvanix.message.UnReadMessage
import com.ralvanix.message.event.HistoryMessageEvent
import com.ralvanix.message.event.MessageEvent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainAty() : BaseBindingActivity<BaseBinding>(), NavController.OnDestinationChangedListener,
    IUiListener {
    /**
     * Assigned in onCreate only after the nav host fragment is found; handleTokenInvalid and
     * onNewIntent both read it, so they need that assignment to have happened.
     */
    lateinit var navController: NavController
    override fun getLayoutId(): Int {
        return R.layout.aty_main
    }

    override fun onCancel() {
        com.orhanobut.logger.Logger.d("IUiListener onCancel")
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Switches to AppTheme each time the main destination is shown.
        if (destination.id == R.id.main) {
            setTheme(R.style.AppTheme)
        }
        // The keyboard is hidden by default for every destination; the webBrowser branch calls
        // setSoftInputMode again, and that later call replaces this mode.
        window.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        when (destination.id) {
            R.id.payResult, R.id.viewImg, R.id.orderInfo,
            R.id.sellInfo, R.id.refundInfo, R.id.productDetail,
            R.id.storeInfo -> {
                // Detail-style screens get the default status bar.
                StatusBarUtils.setStatusBarDefault(this)
            }
            R.id.tgCenter, R.id.accountCenter -> {
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.light_color))
            }
            R.id.main, R.id.mainHome, R.id.mainMessage,
            R.id.mainCart, R.id.mainMe -> {
                StatusBarUtils.setStatusBarDefault(this)
            }
            // This branch changes no status bar setting, so the bar keeps whatever style the
            // previous destination applied.
            R.id.webBrowser -> {
                window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE or LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
            else -> StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.white_f)
            )
        }
    }

    override fun onError(error: UiError?) {
        com.orhanobut.logger.Logger.d("IUiListener onError(" + error + ")")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHistoryMessage(event: HistoryMessageEvent) {
        // Only UnReadMessage payloads are stored; other history messages are dropped. userInfo is
        // null when there is no session.
        if (event.message is UnReadMessage) {
            val userInfo = BaseApplication.instance.userSession?.userInfo
            UnreadMessageCache.saveHistory(userInfo, event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleInTimeMessage(event: MessageEvent) {
        // Every live message is forwarded, even when the session or its userInfo is null.
        UnreadMessageCache.onMessageReceived(
            BaseApplication.instance.userSession?.userInfo, event.message
        )
    }

    /** The server refused the token (401): the session ends and the user is sent to log in again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTokenInvalid(event: TokenValidateEvent) {
        (BaseApplication.instance.userSession as? LoginPresenter)?.logout()
        // Logout runs only when the session is a LoginPresenter, but the navigation always happens
        // and carries the event's reason.
        navController.navigate(ObletoDirections.createActionMallToMain(toLogin = true, reason = event.reason))
    }

    override fun onComplete(response: Any?) {
        // the response carries the access token, so it is not logged
        com.orhanobut.logger.Logger.d("IUiListener onComplete")
        // getString throws when a key is absent, so a response missing any of the three fields is
        // logged here and no event is posted.
        try {
            // Responses that are not a JSONObject are ignored without logging.
            if (response is JSONObject) {
                val accessToken = response.getString("access_token")
                val expires = response.getString("expires_in")
                val openId = response.getString("openid")
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)
                ) {
                    EventBus.getDefault()
                        .post(LoginByTencentEvent(accessToken, expires, openId))
                }
            }
        } catch (ex: Exception) {
            com.orhanobut.logger.Logger.e(ex, "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these two request codes go to the Tencent SDK, which then calls back onComplete,
        // onError or onCancel on this activity.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is initialised before the listener is added, because NavController
        // invokes a new listener right away for the current destination, and that call adjusts the
        // bar.
        StatusBarUtils.initStatusBar(this)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
                ?: return
        navController = navHost.navController
        val navGraph = navController.graph
        AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        navController.addOnDestinationChangedListener(this)

        var pushAgent = PushAgent.getInstance(this);
        pushAgent.onAppStart();

        // Registration comes after navController is set, so subscribers that navigate find it
        // initialised.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep-link intents delivered to the running instance are routed into the existing nav
        // graph.
        intent?.let { navController.handleDeepLink(it) }
    }
}
