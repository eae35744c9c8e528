package com.ralvanix.obleto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import app.account.LoginPresenter
import app.obleto.nav.MallApi
import com.ralvanix.core.config.Config
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.obleto.model.request.LoginBySmsRequest
import com.ralvanix.obleto.model.request.LoginSmsRequest
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.view.fragment.MainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.mall.MallServer
import java.io.File

/**
 * What the job tests share: the mall server on localhost, the app booted from its launcher as a
 * phone does it, waiting on the paused main looper, and what the screen shows.
 */
object TestSupport {

    /** Starts a fresh server and points the app's addresses at it (before the app reads them). */
    fun startServer(): MallServer = MallServer().start(0).also {
        Config.baseUrl = it.baseUrl()
        Config.socketUrl = it.wsUrl()
        Config.authBaseUrl = it.baseUrl()
    }

    /** Runs the main looper until [condition] holds; network answers arrive from other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The launcher intent the manifest gives, started as the home screen would. */
    fun launch(): Activity {
        // AnimationUtils keeps the thread's last animation time from test to test while each test's
        // clock starts anew: scrolls (the pager's, after a tab tap) would stand still until then.
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        // the device's default notification sound, as a phone has one (a push plays it)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_NOTIFICATION_URI), ShadowMediaPlayer.MediaInfo(500, 0))
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Ticks the agreement and confirms, as a first-time user does. */
    fun acceptAgreement(splash: Activity) {
        splash.findViewById<CheckBox>(R.id.cbService).performClick()
        splash.findViewById<View>(R.id.btnEnter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the permission dialog the gate opened with "allow" for every permission asked. */
    fun allowPermissions(splash: Activity) {
        val asked = shadowOf(splash).lastRequestedPermission
            ?: throw AssertionError("no permission was asked for")
        shadowOf(splash).nextStartedActivity // the system's permission dialog
        shadowOf(splash.application).grantPermissions(*asked.requestedPermissions)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Boots from the launcher through agreement, permissions and splash to the main activity. */
    fun bootToMain(): MainAty {
        val splash = launch()
        acceptAgreement(splash)
        allowPermissions(splash)
        waitUntil("the splash to open the main activity") { shadowOf(splash).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(next.toString(), MainAty::class.java.name, next.component?.className)
        assertTrue("the splash screen closes", splash.isFinishing)
        return Robolectric.buildActivity(MainAty::class.java, next).setup().get()
    }

    /** Re-creates [main] as a rotation does; gives the new main activity, restored from the old one's state. */
    fun recreate(main: MainAty): MainAty {
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainAty>().single()
    }

    /**
     * Logs [phone] in through the app's Retrofit client, then hands the token to the app's session
     * as a successful login does.
     */
    fun logIn(server: MallServer, phone: String): LoginPresenter {
        val session = (InstrumentationRegistry.getInstrumentation().targetContext.applicationContext as MallApplication).userSession as LoginPresenter
        session.loginWithToken(register(server, phone), null)
        waitUntil("the login to finish") { session.isLoggedIn() }
        return session
    }

    /** The app's own Retrofit client, sending the session's token once logged in. */
    fun api(): MallApi = ApiFactory(TokenStore.getInstance(InstrumentationRegistry.getInstrumentation().targetContext).okHttpClient)
        .create(MallApi::class.java)

    /** Logs [phone] in by SMS code on the server (registering it on first use); gives the token. */
    fun register(server: MallServer, phone: String): String {
        api().getSmsByLogin(LoginSmsRequest(phone)).blockingFirst()
        return api().loginBySms(LoginBySmsRequest(phone, server.smsCode(phone, "login"))).blockingFirst().token
    }

    /** The screen the main activity's navigation host shows. */
    fun shown(main: MainAty): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The window of the shown screen's dialog that holds [viewId], once it is open. */
    fun dialog(main: MainAty, viewId: Int = R.id.recyclerView): View {
        fun find() = shown(main).childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.lastOrNull { it.findViewById<View>(viewId) != null }
        waitUntil("a dialog") { find() != null }
        return find()!!
    }

    /**
     * Taps tab [index] of the main screen (0 home, 1 messages, 2 cart, 3 me) and lets the pager's
     * scroll run its frames until the tab's page shows.
     */
    fun openMainTab(main: MainAty, index: Int) {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitUntil("the main screen") { host.primaryNavigationFragment is MainFragment }
        val tabs = host.primaryNavigationFragment as MainFragment
        tabs.binding.tabLayout.getTabAt(index)!!.view.performClick()
        for (frame in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (tabs.binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE &&
                tabs.childFragmentManager.findFragmentByTag("f$index")?.view?.isShown == true) return
        }
        throw AssertionError("tab $index did not open")
    }

    /** Opens the Me tab of the main screen and taps its entry [viewId], as a user does. */
    fun tapOnMeTab(main: MainAty, viewId: Int) {
        openMainTab(main, 3)
        waitUntil("the Me tab") { main.findViewById<View>(viewId)?.isShown == true }
        main.findViewById<View>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast: a plain one, or the app's own toast view (ToastUtil). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The texts of the shown text views, in view-tree order. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString().trim()).filter { it.isNotEmpty() }
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** Draws the activity's window into a PNG file (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
