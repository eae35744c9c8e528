/*
 * Shows the signed-in user's phone number and lets them change it, set a login password, and bind
 * or unbind WeChat and QQ. The user info comes from the navigation arguments, and this screen
 * edits that object in place as bindings change. Binding starts in AuthLoginHelper, and the
 * third-party result comes back as an EventBus event, which is handed to
 * AuthLoginViewModel.quickLogin. The view model's LiveData results then update the binding flags,
 * post UpdateUserInfoEvent so other screens can reload, and redraw the two rows through
 * refreshBindingState.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.obleto.helper.AuthLoginHelper
import app.databinding.ToggleBarBinding
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.LoginByTencentEvent
import com.ralvanix.obleto.model.event.LoginByWxEvent
import com.ralvanix.obleto.model.event.UpdateUserInfoEvent
import com.ralvanix.obleto.vm.AccountAndSafeViewModel
import com.ralvanix.obleto.vm.AuthLoginViewModel
import app.util.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.AccountAndSafeDirections
import app.nav.args.AccountAndSafeFragmentArgs
import app.nav.args.LoginVerifyCodeCheckFragmentArgs

class AccountAndSafeFragment : BaseBindingFragment<ToggleBarBinding>(), View.OnClickListener {
    /**
     * The binding flags on args.userInfo are changed in place by the observers below, and
     * refreshBindingState reads them back, so they stay the local record of the current binding
     * state.
     */
    private val args: AccountAndSafeFragmentArgs by navArgs()

    private val viewModel: AuthLoginViewModel by viewModels { viewModelFactory }
    private val mAccountAndSafeViewModel: AccountAndSafeViewModel by viewModels { viewModelFactory }
    /**
     * This is created lazily on first use and shares the client held by mAccountAndSafeViewModel.
     */
    private val mAuthLoginHelper: AuthLoginHelper by lazy {
        AuthLoginHelper(this, mAccountAndSafeViewModel.client)
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_account_and_safe
    }


    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.layoutFirst.setOnClickListener {
            findNavController().navigate(
                    AccountAndSafeDirections.toChangeMobile(
                            args.userInfo.phone
                    )
            )
        }
        mBinding.tvTitle.setOnClickListener {
            val bundle = Bundle()
            // The set-password destination gets both argument sets merged into one bundle: the
            // mode value 2 and the user's phone number.
            bundle.putAll(LoginVerifyCodeCheckFragmentArgs(2).toBundle())
            bundle.putAll(ObletoArgs(args.userInfo.phone).toBundle())
            findNavController().navigate(
                    R.id.actionAccountAndSafeToSetLoginPwd,
                    bundle
            )
        }
        mBinding.tvSubtitle.text = args.userInfo.phone
        refreshBindingState()
        mBinding.layoutSecond.setOnClickListener(this)
        mBinding.layoutThird.setOnClickListener(this)

        // orEmpty turns a null error message into an empty string, so the dialog still opens.
        viewModel.errorMessage.observe(this, Observer {
            showTipDialog(it.orEmpty(), getString(R.string.i_known), getString(R.string.binding_failure))
        })
        // A successful bind posts UpdateUserInfoEvent first. It then marks only the matching
        // platform as bound and redraws both rows.
        viewModel.loginType.observe(this, Observer {
            EventBus.getDefault().post(UpdateUserInfoEvent())
            // 1 stands for WeChat, anything else for QQ
            when (it) {
                1 -> {
                    args.userInfo.weChatBinding = UserInfo.BINDING
                }
                else -> {
                    args.userInfo.qqBinding = UserInfo.BINDING
                }
            }
            refreshBindingState()
        })
        // Unbinding follows the same branch as binding: 1 clears the WeChat flag, and any other
        // value clears the QQ flag.
        viewModel.unbindResult.observe(this, Observer {
            EventBus.getDefault().post(UpdateUserInfoEvent())
            when (it) {
                1 -> {
                    args.userInfo.weChatBinding = UserInfo.IS_NOT_BINDING
                }
                else -> {
                    args.userInfo.qqBinding = UserInfo.IS_NOT_BINDING
                }
            }
            refreshBindingState()
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTecentLoginEvent(event: LoginByTencentEvent) {
        // QQ returns an openId directly, so it is passed to quickLogin with false for the
        // non-WeChat path.
        viewModel.quickLogin(false, event.openId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxLoginEvent(event: LoginByWxEvent) {
        // WeChat returns only a code, which must first be exchanged for an access token. Only
        // after a successful exchange is the resulting openid passed on with true; a failure is
        // only logged.
        mAuthLoginHelper.fetchWxAccessToken(event.code) { isSuccess, info ->
            if (isSuccess) {
                viewModel.quickLogin(true, info!!.openid!!)
            } else {
                Logger.log("微信授权登录失败")
            }
        }
    }

    /**
     * The WeChat state drives the binding's visible flag and the QQ state drives its enabled flag;
     * the layout decides how each is drawn.
     */
    fun refreshBindingState() {
        mBinding.setVisibleFlag(args.userInfo.isVxBinding())
        mBinding.setEnabledFlag(args.userInfo.isQqBinding())
    }

    /**
     * Each row toggles: if the platform is bound, it unbinds; if not, it starts that platform's
     * authorization. unbindWeChat serves both rows, with true for the WeChat row and false for the
     * QQ row.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewVX -> {
                if (args.userInfo.isVxBinding()) {
                    viewModel.unbindWeChat(true)
                } else {
                    mAuthLoginHelper.startWxLogin()
                }
            }
            R.id.viewQQ -> {
                if (args.userInfo.isQqBinding()) {
                    viewModel.unbindWeChat(false)
                } else {
                    mAuthLoginHelper.startQqLogin()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the fragment's lifetime rather than its view's, so authorization
        // results can still arrive after the user returns from the other app. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
