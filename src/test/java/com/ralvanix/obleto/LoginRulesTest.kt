/*
 * Checks the input rules of helpers and view models directly, without screens or server: password
 * strength codes, credit-code validity, the digest form of a reset password, and the observable
 * fields that enable buttons. The view models are built by hand from an API made on the app's
 * token-store HTTP client and the app's session presenter.
 */
package com.ralvanix.obleto

import app.account.LoginPresenter
import app.account.PasswordStrengthChecker
import app.obleto.nav.MallApi
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.obleto.model.request.ResetPwdRequest
import com.ralvanix.obleto.vm.ComRegisterViewModel
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel
import com.ralvanix.obleto.vm.PwdSureViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the login, registration and password screens check before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val app get() = BaseApplication.instance
    /**
     * A getter, so each read builds a new ApiFactory and API from the current application
     * instance.
     */
    private val api get() = ApiFactory(TokenStore.getInstance(app).okHttpClient).create(MallApi::class.java)
    private val session get() = app.userSession as LoginPresenter

    @Test
    fun passwordsNeedSixToTwentyCharactersOfTwoKinds() {
        // The strength codes: 0 for eight letters and digits, 1 for five characters, 2 for
        // twenty-one characters, 3 for letters only.
        assertEquals(0, PasswordStrengthChecker.passwordStrength("abc12345"))
        assertEquals(1, PasswordStrengthChecker.passwordStrength("ab123"))
        assertEquals(2, PasswordStrengthChecker.passwordStrength("abc123456789012345678"))
        assertEquals(3, PasswordStrengthChecker.passwordStrength("abcdefgh"))
    }

    @Test
    fun creditCodeNeedsEighteenCharactersOfTwoKinds() {
        val form = ComRegisterViewModel(api, session)
        // Valid with eighteen characters mixing letters and digits. Invalid for eighteen digits
        // only, for seventeen characters, and when a space replaces a character.
        assertTrue(form.isCreditCodeValid("91330100MA00000097"))
        assertFalse(form.isCreditCodeValid("913301000000000097"))
        assertFalse(form.isCreditCodeValid("91330100MA0000009"))
        assertFalse(form.isCreditCodeValid("91330100MA 0000097"))
    }

    @Test
    fun passwordsAreSentAsLowercaseMd5() {
        // The password field holds the expected digest rather than the third constructor argument
        // as typed.
        assertEquals("7d16e522ef56859f74f0986550e97e7d", ResetPwdRequest("13700000000", "123456", "abcdefgh123").password)
    }

    @Test
    fun phoneAndNewPasswordFieldsGateTheirButtons() {
        val entry = LoginByVerifyCodeViewModel(api, ApiFactory(TokenStore.getInstance(app).okHttpClient), session)
        // Ten digits leave phoneValid false; eleven make it true.
        entry.phone.set("1370000111")
        assertEquals(false, entry.phoneValid.get())
        entry.phone.set("13700001111")
        assertEquals(true, entry.phoneValid.get())
        val sure = PwdSureViewModel(api, session)
        // A matching five-character pair keeps submit disabled.
        sure.password.set("abc12")
        sure.confirmPassword.set("abc12")
        assertEquals(false, sure.canSubmit.get())
        sure.password.set("abc123")
        sure.confirmPassword.set("abc124")
        // A differing six-character pair enables submit, so canSubmit depends on length and the
        // match is checked only on submit.
        assertEquals(true, sure.canSubmit.get())
        // a mismatch is shown and nothing is sent
        sure.submit()
        assertEquals(true, sure.pwdMismatch.get())
    }
}
