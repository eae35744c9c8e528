/*
 * Drives WeChat or QQ sign-in and account binding; each method picks the WeChat or QQ endpoint of
 * MallApi from a boolean or from the stored isWeChat flag. A typical path is loginWithWeChat, and
 * when the server asks for a mobile the UI calls sendBindingSms and then bindMobile, which trades
 * the returned token for a session through the LoginPresenter. quickLogin and unbindWeChat act on
 * a user who is already signed in. Every request shows loading first and its callbacks hide it
 * again, and results reach the UI only through the one-shot LiveData fields below.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import app.ui.common.ResultObserver
import app.ui.common.UserSession
import app.obleto.nav.MallApi
import app.account.FileUploader
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import com.ralvanix.obleto.model.request.LoginByWeChatRequest
import com.ralvanix.obleto.model.request.WeChatBindingRequest
import com.ralvanix.obleto.model.request.WeChatBindingSmsRequest
import com.ralvanix.obleto.model.request.WeChatBindingTypeRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.TokenResponse
import com.ralvanix.obleto.model.response.UnLoginBindingResponse
import com.ralvanix.obleto.model.response.WeChatBindingTypeResponse

class AuthLoginViewModel(
    api: MallApi,
    loginHelper: LoginPresenter,
    downloadHelper: DownloadHelper,
    uploadHelper: FileUploader
) : BaseBindingViewModel() {
    private val api = api
    private val loginHelper = loginHelper
    // first: 1 logged in, 2 failed, 3 mobile binding required
    val loginResult = SingleEventLiveData<Pair<Int, WxPersonalInfo>>()
    /**
     * Carries the server's binding type string for an openId and mobile pair, set by
     * fetchBindingType.
     */
    val bindingType = SingleEventLiveData<String>()
    val smsSendState = SingleEventLiveData<Boolean>()
    /**
     * Set to the third-party avatar URL only when the bind response reports that the icon needs
     * uploading.
     */
    val avatarUrl = SingleEventLiveData<String?>()

    /**
     * first tells whether bindMobile succeeded; second is the avatar URL on success or the
     * exception message on failure.
     */
    val bindResult = SingleEventLiveData<Pair<Boolean, String?>>()
    /**
     * 1 after WeChat was unbound, 2 after QQ.
     */
    val unbindResult = SingleEventLiveData<Int>()
    /**
     * 1 after quickLogin bound WeChat, 2 after it bound QQ.
     */
    val loginType = SingleEventLiveData<Int>()
    /**
     * Receives quickLogin's failure text, which is not shown directly.
     */
    val errorMessage = SingleEventLiveData<String?>()
    fun sendBindingSms(weChat: Boolean, openId: String, mobile: String) {
        showLoading()
        // The same WeChatBindingSmsRequest body goes to the WeChat or QQ endpoint, chosen by
        // weChat.
        request(
            if (weChat) api.getSmsByWeChatBinding(WeChatBindingSmsRequest(openId, mobile)) else api.getSmsByQqBinding(
                WeChatBindingSmsRequest(openId, mobile)
            ), object : ResultObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, showError: Boolean) {
                    smsSendState.value = false
                    hideLoading()
                    e.message?.let { message -> showMessage(message) }
                }

                override fun onSuccess(t: MallBaseResponse) {
                    // The server's msg is shown on success too, and then true is emitted.
                    showMessage(t.msg)
                    hideLoading()
                    smsSendState.value = true
                }

            }
        )
    }

    /**
     * Asks the server how this openId and mobile should be bound; a failure only shows a message
     * and emits nothing.
     */
    fun fetchBindingType(openId: String, mobile: String) {
        showLoading()
        request(
            api.getWeChatBindingType(
                WeChatBindingTypeRequest(
                    openId,
                    mobile
                )
            ),
            object : ResultObserver<WeChatBindingTypeResponse>() {
                override fun onFailure(e: Throwable, showError: Boolean) {
                    hideLoading()
                    e.message?.let { message -> showMessage(message) }
                }

                override fun onSuccess(response: WeChatBindingTypeResponse) {
                    hideLoading()
                    bindingType.value = response.getBindingType()
                }

            }
        )
    }

    fun loginWithWeChat(weChat: Boolean, info: WxPersonalInfo) {
        showLoading()
        // Stored on info so that a later bindMobile with the same object picks the matching
        // endpoint.
        info.isWeChat = weChat
        // openid must be set; a null value throws here after loading is already shown, and no
        // request is made.
        val openId = info.openid!!
        val observable = if (weChat) api.loginByWeChat(
            LoginByWeChatRequest(openId)
        ) else api.loginByQq(
            LoginByWeChatRequest(openId)
        )
        request(
            observable,
            object : TokenAwareObserver<TokenResponse>() {
                override fun onFailure(e: Throwable, showError: Boolean) {
                    hideLoading()
                    // A MallResponseException with this code means the account needs a mobile, so
                    // 3 is emitted with no toast; any other failure emits 2 and toasts the
                    // message.
                    if (e is MallBaseResponse.MallResponseException && e.code == 40105) {
                        //需要绑定手机号
                        loginResult.value = Pair(3, info)
                    } else {
                        loginResult.value = Pair(2, info)
                        e.message?.let { showToast(it) }
                    }
                }

                override fun onSuccess(response: TokenResponse) {
                    // Loading stays visible during the token exchange; only the LoginCallback
                    // outcome hides it and chooses between 1 and 2.
                    loginHelper.loginWithToken(response.token, object : UserSession.LoginCallback {
                        override fun onLoginError(e: Throwable?) {
                            super.onLoginError(e)
                            e?.message?.let { message -> showMessage(message) }
                            hideLoading()
                            loginResult.value = Pair(2, info)
                        }

                        override fun onLoginSuccess() {
                            super.onLoginSuccess()
                            hideLoading()
                            loginResult.value = Pair(1, info)
                        }
                    })

                }

            }
        )
    }

    fun bindMobile(info: WxPersonalInfo, mobile: String, verificationCode: String) {
        showLoading()
        // A missing openid or nickname is sent as an empty string, and gender is sent as the
        // string form of MAN or WOMAN, depending on isMan.
        val request = WeChatBindingRequest(
            info.openid ?: "",
            info.nickname ?: "", if (info.isMan()) WxPersonalInfo.MAN.toString() else WxPersonalInfo.WOMAN.toString(), mobile,
            verificationCode
        )
        request(
            if (info.isWeChat) api.bindWeChat(request) else api.bindQq(
                request
            ), object : ResultObserver<UnLoginBindingResponse>() {
                override fun onFailure(e: Throwable, showError: Boolean) {
                    bindResult.value = Pair(false, e.message)
                    hideLoading()
                    e.message?.let { message -> showMessage(message) }
                }

                override fun onSuccess(response: UnLoginBindingResponse) {
                    hideLoading()
                    showToast(R.string.binding_success)
                    // bindResult is emitted before the token login runs, so observers see a
                    // successful bind first and a separate loginResult of 1 or 2 from the callback
                    // later.
                    bindResult.value = Pair(true, info.headimgurl)

                    loginHelper.loginWithToken(response.token,
                        object : UserSession.LoginCallback {
                            override fun onLoginError(e: Throwable?) {
                                super.onLoginError(e)
                                e?.message?.let { message -> showMessage(message) }
                                hideLoading()
                                loginResult.value = Pair(2, info)
                            }

                            override fun onLoginSuccess() {
                                super.onLoginSuccess()
                                hideLoading()
                                loginResult.value = Pair(1, info)
                            }
                        })
                    // Whatever the login outcome, avatarUrl is emitted whenever the response asks
                    // for the icon.
                    if (response.needUploadIcon()) {
                        avatarUrl.value = info.headimgurl
                    }
                }

            })
    }

    /**
     * Links a WeChat or QQ openId to the user who is already signed in and reports which one
     * through loginType.
     */
    fun quickLogin(weChat: Boolean, openId: String) {
        showLoading()
        request(
            if (weChat) api.bindWeChatAfterLogin(LoginByWeChatRequest(openId))
            else api.bindQqAfterLogin(LoginByWeChatRequest(openId)),
            object : ResultObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, showError: Boolean) {
                    hideLoading()
                    // The UI gets the failure text through errorMessage; it is null when the
                    // exception has no message.
                    errorMessage.value = e.message
                }

                override fun onSuccess(t: MallBaseResponse) {
                    hideLoading()
                    loginType.value = if (weChat) 1 else 2
                }
            }
        )
    }

    fun unbindWeChat(weChat: Boolean) {
        // Nothing is sent until the user confirms the dialog, because the request runs inside the
        // confirm lambda.
        showConfirmDialog(
            R.string.unbinding_content, title = R.string.unbinding_title,
            cancel = R.string.cancel, confirm = R.string.unbinding
        ) {
            showLoading()
            request(
                if (weChat) api.unbindWeChat() else api.unbindQq(),
                object : ResultObserver<MallBaseResponse>() {
                    override fun onFailure(e: Throwable, showError: Boolean) {
                        hideLoading()

                        e.message?.let { message -> showMessage(message) }
                    }

                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        unbindResult.value = if (weChat) 1 else 2
                    }

                }
            )
        }
    }
}
