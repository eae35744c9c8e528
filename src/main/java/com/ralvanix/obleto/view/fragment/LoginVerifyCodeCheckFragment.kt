/*
 * Drives the verification-code screen of the login flow, and the navigation argument type chooses
 * its behaviour: 0 waits for a login-success event, 1 changes the mobile through a Finish menu
 * item, and 2 checks the code through a Next menu item. The view model does the work and reports
 * back through observable events. markDataLoaded copies the type into viewModel.mode and wires the
 * result observers, and onViewBound binds the layout and the countdown. EventBus delivers
 * LoginSuccessEvent between onCreate and onDestroy.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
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
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.R
import app.databinding.VerifyCodeBinding
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.LoginVerifyCodeCheckViewModel
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.LoginNavDirections
import app.nav.args.LoginVerifyCodeCheckFragmentArgs

class LoginVerifyCodeCheckFragment :
    BaseBindingFragment<VerifyCodeBinding>() {

    /**
     * Both delegates read the same fragment arguments bundle, one for the mobile and one for the
     * screen type.
     */
    private val args: ObletoArgs by navArgs()
    private val argsType: LoginVerifyCodeCheckFragmentArgs by navArgs()

    private val viewModel by viewModels<LoginVerifyCodeCheckViewModel> { viewModelFactory() }

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Mode is set before any observer is attached, because the observers and
        // handleLoginSuccess branch on it.
        viewModel.mode = argsType.type
        viewModel.run {
            alterSuccessEvent.observe(this@LoginVerifyCodeCheckFragment, Observer {
                if (viewModel.mode == 1) {
                    // getAnchorId returns this icon only while showToast runs, and it is cleared
                    // afterwards so later toasts go without it.
                    resultIcon = R.mipmap.alter_success
                    showToast(R.string.alter_success)
                    resultIcon = null
                }

                // Whether or not the login succeeds, the mobile is saved and the app moves to the
                // main screen; on failure the token and user info are cleared first.
                loginHelper.login { isSuccess, message ->
                    if (!isSuccess) {
                        loginHelper.token = ""
                        loginHelper.userInfo = null
                    }

                    Hawk.put("_nlx_login_name", args.mobile)
                    findNavController().navigate(
                        LoginNavDirections.actionCodeCheckToMain(0, true)
                    )
                }
            })

            // This is the type 2 path. verifyCode must hold a value here, or the !! throws.
            verifyPassedEvent.observe(this@LoginVerifyCodeCheckFragment, Observer {
                //验证码验证成功
                //进入输入密码页面
                findNavController().navigate(
                    LoginNavDirections.actionLoginVerifyCodeCheckToSetPwd(
                        verifyCode.get()!!
                    )
                )
            })

        }
    }

    override fun onViewBound() {
        super.onViewBound()

        mBinding.setViewModel(viewModel)


        viewModel.countdownEvent.observe(this, Observer { v ->
            mBinding.mButton.text = when (v) {
                // A value of 0 means the countdown ended and shows the plain retry text; any other
                // value, such as 5, is formatted into the retry string.
                0 -> resources.getString(R.string.verify_code_retry1)
                else -> resources.getString(R.string.verify_code_retry, v)
            }
        })

        //赋值
        viewModel.mobile.set(args.mobile)

        viewModel.loginSuccessEvent.observe(this, Observer {
            findNavController().popBackStack()
        })
    }

    private var resultIcon: Int? = null

    override fun getAnchorId(): Int? {
        return resultIcon
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccess(event: LoginSuccessEvent) {
        //监听 -> 登录成功
        if (viewModel.mode == 0) {
            // Only logins reported from the service, and only in mode 0, complete the pending
            // callback and leave this screen.
            if (event.isFromService) {
                viewModel.loginHelper.pendingCallback?.onLoginSuccess()
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment stays registered for its whole lifetime, not just while a view exists, and
        // onDestroy balances this call.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only types 1 and 2 request an options menu, so type 0 shows no toolbar action.
        if (argsType.type == 1 || argsType.type == 2) { //完成按钮
            setHasOptionsMenu(true)
        }
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        when (argsType.type) {
            1 -> inflater.inflate(R.menu.finish, menu)
            2 -> inflater.inflate(R.menu.next, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finish, from the type 1 menu, asks the view model to change the mobile; Next, from
            // the type 2 menu, asks it to check the code.
            R.id.menuFinish -> {
                viewModel.alterMobile()
                true
            }
            R.id.menuNextStep -> {
                viewModel.checkVerifyCode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_login_verify_code_check
    }

    override fun shouldHideKeyboard(): Boolean = true


}
