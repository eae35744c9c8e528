/*
 * Drives the login, registration and password flows end to end against a MallServer that starts
 * once before all tests and stops after them. Each test boots the main activity and asks the
 * session presenter for a login. It then types into and clicks views through the bindings of the
 * screens it waits for. Results are read from the nav controller's destination and arguments, the
 * session's user info and the server's recorded SMS codes. The helpers at the end find the current
 * nav-host fragment, its last dialog and the latest toast text, and post JSON straight to the
 * server to set up or check accounts outside the UI.
 */
package com.ralvanix.obleto

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.LoginPresenter
import app.databinding.ActivityRegisterBinding
import app.databinding.BindMobileBinding
import app.databinding.ForgetPwdBinding
import app.databinding.LoginPwdBinding
import app.databinding.LoginVerifyCodeBinding
import app.databinding.PwdSureBinding
import app.databinding.RoundButtonToolbarBinding
import app.databinding.VerifyCodeBinding
import app.util.EncryptTool
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.mall.MallServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Login, registration and password jobs, each driven from the main activity as a user does. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        /**
         * Shared by every test in the class; it is set only by startServer, so it must run before
         * any test reads it.
         */
        lateinit var server: MallServer

        @BeforeClass @JvmStatic fun startServer() { server = TestSupport.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * A getter rather than a stored value, so each read follows whatever BaseApplication.instance
     * holds in the running test.
     */
    private val session get() = BaseApplication.instance.userSession as LoginPresenter

    /**
     * Null while nobody is logged in or while userInfo is not a UserInfo; the tests wait on this
     * value as the sign that a login finished.
     */
    private val phone get() = (session.userInfo as? UserInfo)?.phone

    @Test
    fun phoneEntryChecksTheNumberAndOffersTheAgreement() {
        val main = TestSupport.bootToMain()
        // The screen call that follows waits for the login entry destination that this request is
        // expected to open.
        session.requestLogin(null)
        val entry = screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        // Ten digits, one short of a mobile number: the click should give the error toast and
        // leave the destination unchanged.
        entry.editPhone.setText("1370000111")
        entry.btnLogin.performClick()
        TestSupport.waitUntil("the wrong number to be refused") { lastToast() == main.getString(R.string.mobile_number_error) }
        assertEquals(R.id.loginByVerifyCode, main.navController.currentDestination?.id)
        // Eleven digits pass, and the number travels to the code-check screen as its "mobile"
        // argument.
        entry.editPhone.setText("13700002222")
        entry.btnLogin.performClick()
        screen<VerifyCodeBinding>(main, R.id.loginVerifyCodeCheck)
        assertEquals("13700002222", main.navController.currentBackStackEntry?.arguments?.getString("mobile"))
        // Popping returns to the entry screen, so the entry binding is the live one again for the
        // agreement link.
        main.navController.popBackStack()
        // the agreement link opens the server's agreement in the browser screen
        (entry.tvTransform.text as Spanned).getSpans(0, entry.tvTransform.length(), ClickableSpan::class.java)[0].onClick(entry.tvTransform)
        TestSupport.waitUntil("the agreement") { main.navController.currentDestination?.id == R.id.webBrowser }
        // The double bang turns a missing "url" argument into a test failure rather than a false
        // result.
        assertTrue(main.navController.currentBackStackEntry?.arguments?.getString("url")!!.contains("用户协议"))
    }

    @Test
    fun smsLoginRegistersANewPhone() {
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        val entry = screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        entry.editPhone.setText("13700001111")
        entry.btnLogin.performClick()
        // the code screen asks the server for a code at once; six digits log in
        val check = screen<VerifyCodeBinding>(main, R.id.loginVerifyCodeCheck)
        // smsCode stays null until the server has issued a code for that phone and purpose.
        TestSupport.waitUntil("the SMS code") { server.smsCode("13700001111", "login") != null }
        // Picks a code that surely differs from the issued one. If the issued code is 123456,
        // "000000" is typed; if the issued code is itself "000000", "111111" is typed.
        check.mEdit.setText("000000".takeIf { it != server.smsCode("13700001111", "login") } ?: "111111")
        // mText2 becoming visible is the refusal, and the assertion after it shows that a refused
        // code logs nobody in.
        TestSupport.waitUntil("the wrong code to be refused") { check.mText2.visibility == View.VISIBLE }
        assertEquals(null, session.userInfo)
        // the resend control counts down, then a tap sends a new code
        val counting = Regex(main.getString(R.string.verify_code_retry, "\\d+"))
        TestSupport.waitUntil("the countdown") { check.mButton.text.matches(counting) && !check.mButton.isEnabled }
        // 61 seconds of fake time on the main looper run out the countdown's posted ticks without
        // a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        TestSupport.waitUntil("the countdown's end") { check.mButton.text.toString() == main.getString(R.string.verify_code_retry1) && check.mButton.isEnabled }
        // Keeps the first code, so the next wait can tell a freshly issued code from the old one.
        val first = server.smsCode("13700001111", "login")
        check.mButton.performClick()
        TestSupport.waitUntil("a new SMS code") { server.smsCode("13700001111", "login") != first }
        check.mEdit.setText(server.smsCode("13700001111", "login"))
        TestSupport.waitUntil("the login") { phone == "13700001111" }
        TestSupport.waitUntil("the login screens to close") { main.navController.currentDestination?.id == R.id.main }
    }

    @Test
    fun passwordLoginOffersSmsRegistrationToAnUnknownPhone() {
        // The account is made directly on the server, so one test can try both an unknown phone
        // and a known phone with a wrong password.
        registerOrg("13700005555", "abc12345")
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        // Switches from SMS entry to the password screen through the activity's options menu, as a
        // user tap would.
        shadowOf(main).clickMenuItem(R.id.pwdLogin)
        val pwd = screen<LoginPwdBinding>(main, R.id.loginByPwd)
        // This phone has no account, so the click should raise the dialog that offers SMS
        // registration instead of a toast.
        pwd.etAccount.setText("13700009999")
        pwd.etPassword.setText("abc12345")
        pwd.btnLogin.performClick()
        val dialog = dialogView(main)
        assertEquals(main.getString(R.string.mobile_is_not_register), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        // Confirming carries the typed phone to the SMS entry screen as its "mobile" argument.
        dialog.findViewById<View>(R.id.tvSure).performClick()
        screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        assertEquals("13700009999", main.navController.currentBackStackEntry?.arguments?.getString("mobile"))
        // Back on the password screen the pwd binding is live again, so the same fields are
        // reused.
        main.navController.popBackStack()
        pwd.etAccount.setText("13700005555")
        // One character more than the registered password, so the server refuses the login and its
        // message arrives as a toast, compared literally.
        pwd.etPassword.setText("abc123456")
        pwd.btnLogin.performClick()
        TestSupport.waitUntil("the wrong password to be refused") { lastToast() == "账号或密码错误" }
        pwd.etPassword.setText("abc12345")
        pwd.btnLogin.performClick()
        TestSupport.waitUntil("the login") { phone == "13700005555" }
        TestSupport.waitUntil("the login screens to close") { main.navController.currentDestination?.id == R.id.main }
    }

    @Test
    fun weChatLoginOfABoundAccount() {
        // Registers the code that the provider login will hand back and links it to an open id and
        // a nickname on the server.
        server.registerProviderCode("wechat", "wx-code-1", "wx-open-1", "微信用户", 1)
        // These two posts bind the open id to a phone before the app starts, using the SMS code
        // the server issued for the binding. The app's provider login therefore finds an already
        // bound account.
        post("api-uaa/oauth/app/getSmsByWeChatBinding", "openId" to "wx-open-1", "mobile" to "13700004444")
        post("api-uaa/oauth/app/weChatBinding", "openId" to "wx-open-1", "nickname" to "微信用户", "gender" to "1",
            "mobile" to "13700004444", "verificationCode" to server.smsCode("13700004444", "wechat"))
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        val entry = screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        // Checks that the only visible text around the tapped view is the WeChat login label, so
        // the click below starts that provider.
        assertEquals(listOf(main.getString(R.string.login_wechat)), TestSupport.visibleTexts(entry.ivChangePhoneNumber.parent as View))
        entry.ivChangePhoneNumber.performClick()
        // WeChat hands its answer to the app's WXEntryActivity
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        TestSupport.waitUntil("the login") { phone == "13700004444" }
        TestSupport.waitUntil("the login screen to close") { main.navController.currentDestination?.id == R.id.main }
    }

    @Test
    fun qqLoginOfANewIdentityBindsAPhone() {
        server.registerProviderCode("qq", "qq-code-1", "qq-open-1", "QQ用户", 2)
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        val entry = screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        // Set before the click, so the login started by the click receives the server's
        // provider-login answer for this code.
        Tencent.setNextResult(JSONObject(server.providerLogin("qq-code-1").toString()))
        assertEquals(listOf(main.getString(R.string.login_qq)), TestSupport.visibleTexts(entry.ivChangeCode.parent as View))
        entry.ivChangeCode.performClick()
        // not bound yet (40105): the bind screen asks for a phone and its SMS code
        val bind = screen<BindMobileBinding>(main, R.id.bindMobile)
        bind.etMobile.setText("13700003333")
        // btnSecond asks for the SMS code; btnFirst submits the phone and code once the code is
        // typed.
        bind.btnSecond.performClick()
        TestSupport.waitUntil("the SMS code") { server.smsCode("13700003333", "qq") != null }
        TestSupport.waitUntil("the sent hint") { bind.tvHint.visibility == View.VISIBLE }
        bind.etCode.setText(server.smsCode("13700003333", "qq"))
        bind.btnFirst.performClick()
        // Both conditions sit in one wait, so they are checked on the same user info object.
        TestSupport.waitUntil("the login") { phone == "13700003333" && (session.userInfo as UserInfo).qqBinding == "1" }
        // The nickname comes from the provider registration, not from anything typed in the app.
        assertEquals("QQ用户", (session.userInfo as UserInfo).nickname)
        TestSupport.waitUntil("the login screens to close") { main.navController.currentDestination?.id == R.id.main }
    }

    @Test
    fun forgottenPasswordIsResetBySmsAndLogsIn() {
        registerOrg("13700006666", "old12345")
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        shadowOf(main).clickMenuItem(R.id.pwdLogin)
        val pwd = screen<LoginPwdBinding>(main, R.id.loginByPwd)
        // The account is typed before the forget link is tapped, so the forget screen receives it
        // in its phone input, as the next assertion checks.
        pwd.etAccount.setText("13700006666")
        pwd.tvForget.performClick()
        val forget = screen<ForgetPwdBinding>(main, R.id.forgetPwd)
        assertEquals("13700006666", forget.phoneInput.text.toString())
        // The click on cancelButton makes the server issue a reset code, as the following wait
        // shows.
        forget.cancelButton.performClick()
        TestSupport.waitUntil("the SMS code") { server.smsCode("13700006666", "reset") != null }
        forget.codeInput.setText(server.smsCode("13700006666", "reset"))
        forget.confirmButton.performClick()
        val sure = screen<PwdSureBinding>(main, R.id.pwdSure)
        sure.passwordEdit.setText("new12345")
        // The two entries differ in their last character, so the tip shows and the flow stays on
        // this screen.
        sure.confirmPasswordEdit.setText("new12346")
        sure.confirmButton.performClick()
        TestSupport.waitUntil("the mismatch tip") { sure.tipView.visibility == View.VISIBLE }
        sure.confirmPasswordEdit.setText("new12345")
        sure.confirmButton.performClick()
        // the new password logs in at once on the password screen
        TestSupport.waitUntil("the login") { phone == "13700006666" }
        TestSupport.waitUntil("the login screens to close") { main.navController.currentDestination?.id == R.id.main }
        // The server now refuses the old password with code 500, which shows the reset changed the
        // stored password and not only the session.
        assertEquals(500, post("api-uaa/oauth/app/loginByPass", "mobile" to "13700006666", "password" to md5("old12345")).getInt("code"))
    }

    @Test
    fun organisationRegistersAndLogsInWithItsPassword() {
        val main = TestSupport.bootToMain()
        session.requestLogin(null)
        val entry = screen<LoginVerifyCodeBinding>(main, R.id.loginByVerifyCode)
        // tvType leads from the SMS entry screen to organisation registration.
        entry.tvType.performClick()
        val form = screen<ActivityRegisterBinding>(main, R.id.comRegister)
        form.editText7.setText("orgadmin1")
        form.editText6.setText("pass1234")
        form.editText3.setText("13700007777")
        form.editText9.setText("示例公司")
        // Seventeen characters, one short of the eighteen the credit-code rule in LoginRulesTest
        // needs, so submission should stop at the error toast.
        form.editText5.setText("91330100MA0000009")
        form.cbAgree.isChecked = true
        form.btnSubmit.performClick()
        TestSupport.waitUntil("the short credit code to be refused") { lastToast() == main.getString(R.string.com_register_xydm_tip_error) }
        form.editText5.setText("91330100MA00000097")
        form.btnSubmit.performClick()
        // Confirming the success screen leads to the password login, where the new account logs in
        // with the password it chose.
        screen<RoundButtonToolbarBinding>(main, R.id.comRegisterSuccess).confirmButton.performClick()
        val pwd = screen<LoginPwdBinding>(main, R.id.loginByPwd)
        pwd.etAccount.setText("13700007777")
        pwd.etPassword.setText("pass1234")
        pwd.btnLogin.performClick()
        TestSupport.waitUntil("the login") { phone == "13700007777" }
        TestSupport.waitUntil("the login screens to close") { main.navController.currentDestination?.id == R.id.main }
        // A user category of 2 and a nickname equal to the organisation name show the session
        // holds the organisation account.
        assertEquals(2, (session.userInfo as UserInfo).userCateg)
        assertEquals("示例公司", (session.userInfo as UserInfo).nickname)
    }

    @Test
    fun expiredSessionSendsTheUserToLogin() {
        registerOrg("13700008888", "pass1234")
        // Logs in over HTTP rather than through the UI; the token object comes from the answer's
        // "data" field.
        val token = post("api-uaa/oauth/app/loginByPass", "mobile" to "13700008888", "password" to md5("pass1234")).getJSONObject("data")
        val main = TestSupport.bootToMain()
        // The same "bearer "-prefixed token is later sent to logout, so the app and the logout
        // request use one token.
        session.loginWithToken("bearer " + token.getString("access_token"), null)
        TestSupport.waitUntil("the login") { phone == "13700008888" }
        // Ends the token on the server while the app still holds it.
        post("api-uaa/logout", token = "bearer " + token.getString("access_token"))
        // The test expects this destination's use of the ended token to send the user to the SMS
        // login screen.
        main.navController.navigate(R.id.actionMainToFoot)
        TestSupport.waitUntil("the login screen") { main.navController.currentDestination?.id == R.id.loginByVerifyCode }
        // The dialog hangs off the login fragment's child manager, so that fragment's view must
        // exist before the dialog can be found.
        TestSupport.waitUntil("the reason") { current(main)?.view != null && dialogViewOrNull(main) != null }
        assertEquals("登录已失效", dialogViewOrNull(main)!!.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    /** Waits until the nav host shows [destination] and returns its binding. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> screen(main: MainAty, destination: Int): T {
        // The resource entry name makes a timeout message name the destination instead of a bare
        // id.
        TestSupport.waitUntil("destination ${main.resources.getResourceEntryName(destination)}") {
            // Both checks are needed: the id can already change before the fragment has a view,
            // and the binding is read only after that.
            main.navController.currentDestination?.id == destination && current(main)?.view != null
        }
        // The cast to T is unchecked, so a wrong type parameter shows up as a ClassCastException
        // where the caller first uses the binding.
        return (current(main) as BaseBindingFragment<*>).binding as T
    }

    /**
     * The nav host's primary navigation fragment is the fragment of the current destination.
     */
    private fun current(main: MainAty): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Takes the most recently added DialogFragment among the current fragment's children; any
     * missing step gives null.
     */
    private fun dialogViewOrNull(main: MainAty): View? =
        current(main)?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.lastOrNull()?.view

    private fun dialogView(main: MainAty): View {
        TestSupport.waitUntil("a dialog") { dialogViewOrNull(main) != null }
        return dialogViewOrNull(main)!!
    }

    /**
     * Reads the text from the custom toast layout's tvToast. When there is no toast or that view
     * is missing, it returns "", so a comparison fails instead of throwing.
     */
    private fun lastToast(): String =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString() ?: ""

    /**
     * Lowercase hex MD5, the form the password tests in LoginRulesTest expect requests to carry.
     */
    private fun md5(text: String) = EncryptTool.encryptMD5ToString(text).lowercase()

    /** An organisation account with a password, made on the server as another user would. */
    private fun registerOrg(mobile: String, password: String) {
        // Building orgUserName from the mobile gives each test's organisation its own user name.
        val answer = post("api-uaa/oauth/orguser/register", "adminMobile" to mobile, "orgName" to "测试单位",
            "orgUserName" to "u$mobile", "orgPassword" to md5(password))
        // A code other than 200 fails the calling test during its setup, before any UI starts.
        assertEquals(200, answer.getInt("code"))
    }

    private fun post(path: String, vararg fields: Pair<String, String?>, token: String? = null): JSONObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("Authorization", it) }
        http.outputStream.use { it.write(JSONObject(fields.toMap()).toString().toByteArray()) }
        // For status 400 and above the body is read from the error stream, because
        // HttpURLConnection's input stream throws for those codes. That way the JSON of a refusal
        // is still returned.
        return JSONObject((if (http.responseCode < 400) http.inputStream else http.errorStream).reader().readText())
    }
}
