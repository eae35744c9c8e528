/*
 * Drives the app's start-up under Robolectric against one stub mall server that the whole class
 * shares, started before the first test and stopped after the last. Each test boots from the
 * launcher intent and checks one step: the init service the application starts and its two
 * fallback logins, the agreement screen and its stored first-start flag, the permission gate, and
 * the splash closing when the server cannot be reached. The server-down test restores the base
 * address in a finally block so later tests reach the shared server again.
 */
package com.ralvanix.obleto

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import app.account.LoginPresenter
import com.orhanobut.hawk.Hawk
import com.ralvanix.core.config.Config
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.request.ComRegisterRequest
import com.ralvanix.obleto.model.request.LoginByPwdRequest
import com.ralvanix.obleto.service.NlxSystemInitService
import com.ralvanix.obleto.view.aty.SplashAty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mall.MallServer

/** Application start, silent re-login, agreement, permission gate, splash. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as MallApplication

    private fun destination(activity: android.app.Activity) =
        activity.findNavController(R.id.navHostFragment).currentDestination?.id

    @Test
    fun applicationStartsTheSessionAndAutoLogin() {
        val session = app.userSession as LoginPresenter
        // By the time the test body runs, the application's start has already queued the init
        // service; the intent is kept so it can be replayed by hand below.
        val service = shadowOf(app).nextStartedService
        assertEquals(NlxSystemInitService::class.java.name, service.component?.className)
        assertEquals("nlx_auto_login", service.action)
        val splash = TestSupport.launch()
        assertTrue(splash is SplashAty)
        assertSame(splash.findNavController(R.id.navHostFragment), session.navController)
        // the stored token is one the server no longer knows: the stored refresh token signs in again
        TestSupport.api().registerOrgUser(ComRegisterRequest("13700002020", null, null, null, null, "测试单位", "pass1234", null, "u2020")).blockingFirst()
        // Registers and logs in through the app's own client, so what that client keeps from the
        // answer is what the init service falls back on; the returned token is not used.
        TestSupport.api().loginByPassword(LoginByPwdRequest("13700002020", "pass1234")).blockingFirst().token
        session.token = "bearer gone"
        // handleIntent runs the service's work on the test thread with the same auto-login intent;
        // the login answer arrives later, hence the waitUntil.
        Robolectric.buildIntentService(NlxSystemInitService::class.java, service).create().handleIntent()
        TestSupport.waitUntil("the login by the refresh token") { (session.userInfo as? UserInfo)?.phone == "13700002020" }
        // neither token is known: the stored phone and password sign in
        session.userInfo = null
        session.token = "bearer gone"
        // Overwriting the stored refresh token with an unknown value leaves only the last
        // fallback, sign-in by the stored name and password.
        Hawk.put("_nlx_refresh_token", "gone")
        Hawk.put("_nlx_login_name", "13700002020")
        Hawk.put("_nlx_login_pwd", "pass1234")
        Robolectric.buildIntentService(NlxSystemInitService::class.java, service).create().handleIntent()
        TestSupport.waitUntil("the login by the stored password") { (session.userInfo as? UserInfo)?.phone == "13700002020" }
    }

    @Test
    fun agreementMustBeTickedAndItsLinksOpenTheBrowser() {
        val splash = TestSupport.launch()
        splash.findViewById<View>(R.id.tvServiceInfo).performClick()
        assertEquals("https://docs.mall.example/agreement.html", shadowOf(splash).nextStartedActivity.dataString)
        splash.findViewById<View>(R.id.btnEnter).performClick()
        // Without the box ticked, Enter only shows a toast and the navigation stays on the
        // agreement screen.
        assertEquals(app.getString(R.string.sure_agree_user_service_and_secret), TestSupport.lastToast())
        assertEquals(R.id.userService, destination(splash))
        TestSupport.acceptAgreement(splash)
        assertEquals(R.id.mallPermission, destination(splash))
        // The default is true, so this passes only if accepting wrote false under this key.
        assertFalse(Hawk.get("is_first_enter", true))
    }

    @Test
    fun laterStartsSkipTheAgreement() {
        // With the flag already false the splash skips the agreement; idling lets the queued
        // navigation run.
        Hawk.put("is_first_enter", false)
        val splash = TestSupport.launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mallPermission, destination(splash))
    }

    @Test
    fun permissionGateAsksAndGoesOnWhenRefused() {
        val splash = TestSupport.launch()
        TestSupport.acceptAgreement(splash)
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"), asked.requestedPermissions.toList())
        // Every permission is denied, yet the gate still moves on to the splash screen.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splash, destination(splash))
    }

    @Test
    fun splashClosesWithAMessageWhenTheServerIsDown() {
        // Starting on port 0 and stopping at once gives a local address nothing listens on, so
        // every request from the splash fails.
        val down = MallServer().start(0)
        val url = down.baseUrl()
        down.stop()
        Config.baseUrl = url
        try {
            val splash = TestSupport.launch()
            TestSupport.acceptAgreement(splash)
            TestSupport.allowPermissions(splash)
            TestSupport.waitUntil("the splash to close") { splash.isFinishing }
            assertTrue(!TestSupport.lastToast().isNullOrEmpty())
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            Config.baseUrl = server.baseUrl()
        }
    }
}
