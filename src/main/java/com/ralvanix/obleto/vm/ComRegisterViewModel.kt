/*
 * Collects an organization registration form through bindable fields, checks it in a fixed order
 * when register() runs, and sends one registration request only when every check passes. Each
 * failed check shows one toast and returns, so only the first problem is reported. The account is
 * checked first, then password, mobile, name and credit code, and the service agreement last.
 * Contact person, address, invite code and email go into the request without any check. A loading
 * indicator covers the request, and a failure shows the exception message.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.PasswordStrengthChecker
import app.account.TokenAwareObserver
import app.util.CharClassUtil
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.request.ComRegisterRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class ComRegisterViewModel(
    private val api: MallApi,
    loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    val account = ObservableField<String>()
    val password = ObservableField<String>()
    val mobile = ObservableField<String>()
    val name = ObservableField<String>()
    val creditCode = ObservableField<String>()
    val address = ObservableField<String>()
    val inviteCode = ObservableField<String>()
    val email = ObservableField<String>()
    val contactPerson = ObservableField<String>()

    /**
     * Starts false, and the check in register() compares against true, so both false and null stop
     * the request.
     */
    val agreeService = ObservableField<Boolean>(false)
    val finishEvent = SingleEventLiveData<Unit>()

    // 18 characters, no illegal character, and at least two of the three character checks passed
    fun isCreditCodeValid(code: String): Boolean =
        if (code.length == 18 && !CharClassUtil.containsIllegalChar(code)) {
            // Counts how many of the three character checks pass. For example, an 18-character
            // code made only of digits passes one check and is rejected, while one mixing digits
            // and letters passes two and is accepted.
            var passedCount = 0
            if (CharClassUtil.hasDigits(code)) passedCount++
            if (CharClassUtil.hasLetters(code)) passedCount++
            if (CharClassUtil.hasSpecialChars(code)) passedCount++
            passedCount >= 2
        } else {
            // Any length other than 18, or any illegal character, fails here without counting
            // anything.
            false
        }

    fun register() {
        val accountV = account.get()
        if (accountV.isNullOrEmpty()) {
            return showToast(R.string.com_register_login_account_tip)
        }
        // This gate covers the whole form, so a bad account reaches the else branch before any
        // other field is read. For example, a 3-character account fails on length alone, whatever
        // its characters.
        if (accountV.length in 4..20 && PasswordStrengthChecker.countCharClasses(accountV) >= 2) {
            val passwordV = password.get()
            if (passwordV.isNullOrEmpty()) {
                return showToast(R.string.com_register_login_pwd_tip)
            }
            // Only a strength result of 0 is accepted, and every other value shows the same tip.
            if (PasswordStrengthChecker.passwordStrength(passwordV) != 0) {
                return showToast(R.string.set_new_pwd_tip)
            }
            val mobileV = mobile.get()
            if (mobileV.isNullOrEmpty()) {
                return showToast(R.string.com_register_login_mobile_tip)
            }
            if (!PriceFormatter.isMobile(mobileV)) {
                return showToast(R.string.mobile_number_error)
            }
            val nameV = name.get()
            if (nameV.isNullOrEmpty()) {
                return showToast(R.string.com_register_name_tip)
            }
            val xydm = creditCode.get()
            if (xydm.isNullOrEmpty()) {
                return showToast(R.string.com_register_xydm_tip)
            }
            if (!isCreditCodeValid(xydm)) {
                return showToast(R.string.com_register_xydm_tip_error)
            }
            if (agreeService.get() != true) {
                return showToast(R.string.select_com_register_service)
            }
            showLoading()
            // The request reads every field again instead of using the checked locals. The
            // password keeps an empty-string fallback even though it was already checked to be
            // non-empty.
            request(
                api.registerOrgUser(
                    ComRegisterRequest(
                        mobile.get(),
                        contactPerson.get(),
                        email.get(),
                        address.get(),
                        creditCode.get(),
                        name.get(),
                        password.get() ?: "",
                        inviteCode.get(),
                        account.get()
                    )
                ),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        dismissLoading()
                        // On success the only steps taken are hiding the loader and calling
                        // clearValue on finishEvent.
                        finishEvent.clearValue()
                    }

                    override fun onFailure(e: Throwable, auth: Boolean) {
                        dismissLoading()
                        // Shows a message only when the exception carries one. The fields keep
                        // their input, so register() can be called again.
                        e.message?.let { showMessage(it) }
                    }
                }
            )
        } else {
            // Reached for an account of the wrong length or with too few character classes.
            return showToast(R.string.account_tip)
        }
    }
}
