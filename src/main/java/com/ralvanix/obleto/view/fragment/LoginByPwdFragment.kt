/*
 * Drives a password login screen: navigation arguments seed the phone field and, for auto-login,
 * the password, and the view model performs the login. Logins that finish in the view model, in a
 * service or through the third-party flow all pop this screen off the back stack. QQ and WeChat
 * logins run as a chain: a click starts the helper, the SDK result comes back as an EventBus
 * event, the helper fetches user data, and mAuthLoginViewModel posts a result code that decides
 * whether to close this screen or open the binding screen. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.util.SpHelper as SpUtil
import app.ui.common.ToastUtil
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoArgs
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.LoginPwdBinding
import com.ralvanix.obleto.helper.AuthLoginHelper
import com.ralvanix.obleto.model.event.LoginByTencentEvent
import com.ralvanix.obleto.model.event.LoginByWxEvent
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AuthLoginViewModel
import com.ralvanix.obleto.vm.LoginByPwdViewModel
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.LoginByPwdArgs
import app.nav.args.LoginByPwdDirections

class LoginByPwdFragment : BaseBindingFragment<LoginPwdBinding>() {
    private val args by navArgs<ObletoArgs>()
    private val pwdArgs by navArgs<LoginByPwdArgs>()

    /**
     * Lazy, so viewModel and its client are only resolved on first use, from a click or event
     * handler, once the fragment is attached.
     */
    private val authLoginHelper by lazy {
        AuthLoginHelper(this, viewModel.client)
    }

    private val mLoginByVerifyCodeViewModel by viewModels<LoginByVerifyCodeViewModel> {
        viewModelFactory()
    }

    private val viewModel: LoginByPwdViewModel by viewModels {
        viewModelFactory()
    }

    private val mAuthLoginViewModel: AuthLoginViewModel by viewModels {
        viewModelFactory()
    }

    override fun onViewBound() {
        super.onViewBound()

        mBinding.setViewModel(viewModel)
        // Clicks routed through the binding's shared listener load the agreement, and the
        // agreement observer below opens the result in the web browser screen.
        mBinding.clickListener = View.OnClickListener {
            mLoginByVerifyCodeViewModel.loadAgreement()
        }
        mLoginByVerifyCodeViewModel.agreement.observe(this) {
            findNavController().navigate(
                ObletoDirections.createActionToWebBrowser(null, it, getString(R.string.goon_will_allow_xy))
            )
        }
        // Lets link spans inside the register text respond to taps.
        mBinding.tvRegister.movementMethod = LinkMovementMethod.getInstance()

        mBinding.tvForget.setOnClickListener {
            findNavController().navigate(
                R.id.toForgetPwd,
                ObletoArgs(viewModel.phone.get()).toBundle()
            )
        }
        viewModel.loginSuccessEvent.observe(this) {
            findNavController().popBackStack()
        }

        // Runs on every call to onViewBound and logs in with the password that onCreate placed in
        // the view model.
        if (pwdArgs.autoLogin) {
            viewModel.login()
        }

        viewModel.goRegisterEvent.observe(this) {
            findNavController().navigate(
                R.id.toLoginByVerifyCode,
                ObletoArgs(viewModel.phone.get() ?: "").toBundle()
            )
        }

        // 1: logged in, 3: third-party account not registered yet
        mAuthLoginViewModel.loginResult.observe(this) {
            // Only codes 1 and 3 are acted on: a pair (3, x) opens the binding screen with x, and
            // any other code is ignored.
            when (it.first) {
                1 -> {
                    findNavController().popBackStack()
                }
                3 -> {
                    findNavController().navigate(
                        LoginByPwdDirections.toBinding(it.second)
                    )
                }
            }
        }

        mBinding.ivClear.setOnClickListener {
            // The ivClear click starts QQ login, and the ivEye click below starts WeChat login;
            // their results come back through the subscribers further down.
            authLoginHelper.startQqLogin()
        }

        mBinding.ivEye.setOnClickListener {
            authLoginHelper.startWxLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccess(event: LoginSuccessEvent) {
        // Events not flagged as coming from the service are ignored here; for the rest, the
        // pending callback is notified before the screen is popped.
        if (event.isFromService) {
            viewModel.loginHelper.pendingCallback?.onLoginSuccess()
            findNavController().popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTecentLoginEvent(event: LoginByTencentEvent) {
        // The QQ token and openId are exchanged for user data, then passed on with false, while
        // the WeChat handler passes true. On failure a toast is shown and no login is attempted.
        authLoginHelper.fetchQqUserInfo(event.token, event.openId) { success, data ->
            if (success) {
                mAuthLoginViewModel.loginWithWeChat(false, data!!)
            } else {
                ToastUtil.showToast(requireContext(), "QQ授权登录失败", null, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxLoginEvent(event: LoginByWxEvent) {
        authLoginHelper.fetchWxAccessToken(event.code) { success, data ->
            if (success) {
                mAuthLoginViewModel.loginWithWeChat(true, data!!)
            } else {
                ToastUtil.showToast(requireContext(), "微信授权登录失败", null, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An explicit mobile argument wins; otherwise the saved login name is used, defaulting to
        // an empty string.
        viewModel.phone.set(
            args.mobile ?: SpUtil.getString("_nlx_login_name", "")
        )

        if (pwdArgs.autoLogin) {
            viewModel.pwd.set(pwdArgs.password)
        }
        // This registration is paired with the unregister call in onDestroy, so events keep
        // arriving while the view is destroyed and rebuilt.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.verify, menu)
    }

    override fun shouldHideKeyboard(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called and the verify menu never appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Switches to verification-code login and carries the current phone across.
            R.id.verifyCodeLogin -> {
                findNavController().navigate(
                    R.id.toLoginByVerifyCode,
                    ObletoArgs(viewModel.phone.get() ?: "").toBundle()
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_login_by_pwd

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
