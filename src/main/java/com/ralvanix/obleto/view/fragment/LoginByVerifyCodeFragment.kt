/*
 * Runs the phone-number login screen, where the user requests a verification code, and also offers
 * QQ and WeChat login. onCreate fills the phone field from the navigation arguments or a stored
 * value and registers with EventBus. onViewBound binds the view model and observes its LiveData,
 * which drives navigation to the agreement page, the code check screen, binding or back.
 * Third-party logins start from button clicks, and their results return as EventBus events.
 * AuthLoginHelper turns each event into a profile for AuthLoginViewModel, whose loginResult picks
 * the next screen. onDestroy unregisters from EventBus and drops the pending callback.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.R
import app.databinding.LoginVerifyCodeBinding
import com.ralvanix.obleto.helper.AuthLoginHelper
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import com.ralvanix.obleto.model.event.LoginByTencentEvent
import com.ralvanix.obleto.model.event.LoginByWxEvent
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AuthLoginViewModel
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel
import app.util.SpHelper
import app.util.Logger
import kotlin.Pair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.LoginByVerifyCodeFragmentArgs
import app.nav.args.LoginDirections

class LoginByVerifyCodeFragment : BaseBindingFragment<LoginVerifyCodeBinding>() {

    /**
     * Scoped to this fragment; it holds the phone field, the agreement and code-request LiveData,
     * and the login helper read by the event handlers.
     */
    private val viewModel by viewModels<LoginByVerifyCodeViewModel> { viewModelFactory(this) }
    /**
     * ObletoArgs and LoginByVerifyCodeFragmentArgs both read the same argument bundle: the first
     * supplies mobile, the second reason.
     */
    private val args by navArgs<ObletoArgs>()
    private val mLoginByVerifyCodeFragmentArgs: LoginByVerifyCodeFragmentArgs by navArgs()
    private val mAuthLoginViewModel by viewModels<AuthLoginViewModel> { viewModelFactory(this) }
    /**
     * Lazy, so viewModel.client is read only at the first QQ or WeChat click or login event.
     */
    private val authLoginHelper by lazy { AuthLoginHelper(this,viewModel.client) }

    override fun getLayoutId(): Int = R.layout.frg_login_by_verify_code

    override fun onViewBound() {
        super.onViewBound()
        binding.setViewModel(viewModel)
        // The click only starts loading; the resulting URL arrives through the agreement observer
        // below.
        binding.setClickListener(View.OnClickListener { viewModel.loadAgreement() })
        viewModel.agreement.observe(this, Observer { url: String ->
            val directions = ObletoDirections.createActionToWebBrowser(url = url, title = getString(R.string.goon_will_allow_xy))
            findNavController().navigate(directions)
        })
        // Without LinkMovementMethod, links in tvTransform's text would not respond to taps.
        binding.tvTransform.movementMethod = LinkMovementMethod.getInstance()

        viewModel.codeRequest.observe(this, Observer {
            // Each emitted code request is wrapped in ObletoArgs and passed to the verification
            // screen.
            findNavController().navigate(R.id.toCheckVerifyCode, ObletoArgs(it).toBundle())
        })
        val reason = mLoginByVerifyCodeFragmentArgs.reason
        // A null or empty reason shows no dialog.
        if (!reason.isNullOrEmpty()) showTipDialog(reason)

        // Both buttons start third-party logins, whose outcomes come back as LoginByTencentEvent
        // or LoginByWxEvent.
        binding.ivChangeCode.setOnClickListener { authLoginHelper.startQqLogin() }
        binding.ivChangePhoneNumber.setOnClickListener { authLoginHelper.startWxLogin() }
        mAuthLoginViewModel.loginResult.observe(this, Observer<Pair<Int, WxPersonalInfo?>> {
            // 1: leave the login screen, 3: go to account binding with the fetched profile
            val type = it.first
            if (type == 1) {
                // LoginSuccessEvent may already have closed this screen; then nothing more is popped
                findNavController().popBackStack(R.id.loginByVerifyCode, true)
            } else if (type == 3) {
                // Type 3 requires a non-null profile in second; a null one throws here.
                findNavController().navigate(LoginDirections.factory.actionToBinding(it.second!!))
            }
        })
        binding.tvType.setOnClickListener {
            findNavController().navigate(LoginDirections.factory.actionToOrgRegister())
        }
    }

    /**
     * This handler and handleLoginSuccessEvent both receive every LoginSuccessEvent, and
     * isFromService decides which one acts, so each event pops once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccess(event: LoginSuccessEvent) {
        if (event.isFromService) {
            // The pending callback runs before the pop; if none is set, only the pop happens.
            viewModel.loginHelper.pendingCallback?.onLoginSuccess()
            findNavController().popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccessEvent(event: LoginSuccessEvent) {
        if (!event.isFromService) findNavController().popBackStack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTecentLoginEvent(loginEvent: LoginByTencentEvent) {
        // A successful QQ lookup calls loginWithWeChat with false, and the WeChat path passes
        // true. The outcome arrives through loginResult in onViewBound.
        authLoginHelper.fetchQqUserInfo(loginEvent.token, loginEvent.openId) { authResult, record ->
            if (authResult) mAuthLoginViewModel.loginWithWeChat( false, record!!)
            else Logger.error("QQ授权登录失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxLoginEvent(wxLoginByWxEvent: LoginByWxEvent) {
        // The WeChat path first exchanges the authorization code for an access token, then logs in
        // with the record it yields.
        authLoginHelper.fetchWxAccessToken(wxLoginByWxEvent.code) { authResult, record ->
            if (authResult) mAuthLoginViewModel.loginWithWeChat( true, record!!)
            else Logger.error("微信授权登录失败")
        }
    }

    override fun shouldHideKeyboard(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null mobile argument falls back to the stored login name, or to an empty string if
        // none is stored.
        viewModel.phone.set(args.mobile ?: SpHelper.getString("_nlx_login_name", ""));
        // Registering in onCreate, paired with onDestroy, keeps events arriving while the view is
        // destroyed on the back stack.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.password, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is not invoked and the password-login item never
        // appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The login screen is gone: a login the user gave up does not run the pending action later
        // (a successful one has run it already).
        viewModel.loginHelper.pendingCallback = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.pwdLogin) {
            // The phone currently typed is passed on, so the password screen opens with the same
            // number.
            findNavController().navigate(R.id.toLoginByPwd, ObletoArgs(viewModel.phone.get()).toBundle())
            true
        } else super.onOptionsItemSelected(item)
    }
}
