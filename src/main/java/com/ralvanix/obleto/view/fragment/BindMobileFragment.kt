/*
 * Links a mobile number to the login identity passed in the navigation args (args.info). Pressing
 * btnSecond asks AuthLoginViewModel for the binding type. Depending on that type, the screen
 * either sends an SMS code, which starts the countdown on success, or offers to switch to password
 * login. Pressing btnFirst first binds the mobile with the entered code; after a successful bind,
 * the same button logs in or leaves the screen. All observers are registered in markDataLoaded,
 * and the bound flag carries the bind result into the click handler.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.BindMobileBinding
import com.ralvanix.obleto.model.event.BindingSuccessEvent
import com.ralvanix.obleto.model.response.WeChatBindingTypeResponse
import com.ralvanix.obleto.service.AuthHeaderService
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AuthLoginViewModel
import com.ralvanix.obleto.vm.BindMobileViewModel
import app.nav.args.BindMobileFragmentArgs

class BindMobileFragment : BaseBindingFragment<BindMobileBinding>() {

    private val viewModel by viewModels<BindMobileViewModel> { viewModelFactory(this) }
    private val mAuthLoginViewModel by viewModels<AuthLoginViewModel> { viewModelFactory(this) }

    private val args by navArgs<BindMobileFragmentArgs>()
    /**
     * Written only by the bindResult observer and read by btnFirst; it starts false for each new
     * fragment instance, so the first press always binds.
     */
    private var bound = false

    override fun shouldHideKeyboard(): Boolean = true

    override fun getLayoutId(): Int = R.layout.frg_bind_mobile

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.viewModel = viewModel

        mAuthLoginViewModel.bindingType.observe(this) {
            when (it) {
                // Both unbound cases, registered or not, send the SMS code that binding requires.
                WeChatBindingTypeResponse.TYPE_NOT_REGISTER_AND_BINDING -> sendSmsForBinding()
                WeChatBindingTypeResponse.TYPE_REGISTERED_AND_NOT_BINDING -> sendSmsForBinding()
                // Confirming the dialog opens password login with the typed mobile passed under
                // the key "mobile".
                WeChatBindingTypeResponse.TYPE_IS_REGISTERED ->
                    showTipById(
                        R.string.mobile_is_register_and_not_binding1,
                        negativeTextId = R.string.cancel,
                        positiveTextId = R.string.sure
                    ) {
                        val bundle = Bundle().apply {
                            putString("mobile", viewModel.mobile.get())
                        }
                        findNavController().navigate(R.id.actionBindMobileToLoginByPwd, bundle)
                    }
            }
        }
        binding.btnSecond.setOnClickListener {
            // openid and mobile are force-unwrapped, so a null value throws here instead of making
            // the request.
            mAuthLoginViewModel.fetchBindingType(args.info.openid!!, viewModel.mobile.get()!!)
        }
        // 验证码发送成功
        mAuthLoginViewModel.smsSendState.observe(this) { result ->
            if (result) {
                // A false result leaves the countdown idle, so the user can request again.
                viewModel.startCountdown()
            }
        }
        // 登录成功
        mAuthLoginViewModel.loginResult.observe(this) { result ->
            org.greenrobot.eventbus.EventBus.getDefault().post(BindingSuccessEvent())
            if (result.first == 1) {
                findNavController().navigateUp()
            }
        }
        mAuthLoginViewModel.avatarUrl.observe(this) { url ->
            AuthHeaderService.start(requireContext(), url)
        }
        // 绑定结果
        mAuthLoginViewModel.bindResult.observe(this) { result ->
            if (result.first) {
                bound = true
            } else {
                bound = false
                // A null message is shown as empty text under the failure title.
                showTipDialog(result.second ?: "", getString(R.string.binding_failure), getString(R.string.i_known))
            }
        }

        binding.btnFirst.setOnClickListener {
            if (!bound) {
                mAuthLoginViewModel.bindMobile(
                    args.info,
                    viewModel.mobile.get()!!,
                    viewModel.code.get()!!
                )
            } else {
                // If the user is already logged in, the login call is skipped and the screen just
                // closes.
                if (!viewModel.loginHelper.isLoggedIn()) {
                    mAuthLoginViewModel.loginWithWeChat(args.info.isWeChat, args.info)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * 发送验证码用于判断操作
     */
    private fun sendSmsForBinding() {
        mAuthLoginViewModel.sendBindingSms(
            weChat = args.info.isWeChat,
            openId = args.info.openid!!,
            mobile = viewModel.mobile.get()!!
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
