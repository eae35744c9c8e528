package com.ralvanix.obleto.helper

import androidx.fragment.app.Fragment
import app.obleto.nav.MallApi
import app.ui.common.ResultObserver
import com.ralvanix.core.config.Config
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.obleto.model.bean.WxPersonalInfo
import com.ralvanix.obleto.model.response.WxPersonalInfoResponse
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sign-in with WeChat or QQ for [fragment]: starts the provider's login (its answer comes back as
 * a LoginByWxEvent from WXEntryActivity, or a LoginByTencentEvent from MainAty, the IUiListener),
 * then reads the user's profile from the provider's API (the auth_base_url setting) through [client].
 */
class AuthLoginHelper(private val fragment: Fragment, client: ApiFactory) {
    private val api = client.create(MallApi::class.java, Config.authBaseUrl)

    fun startWxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "obleto_login"
        WXAPIFactory.createWXAPI(fragment.requireContext(), "YOUR_WECHAT_APP_ID").sendReq(req)
    }

    fun startQqLogin() {
        val activity = fragment.requireActivity()
        Tencent.createInstance("YOUR_QQ_APP_ID", activity).login(activity, "all", activity as? IUiListener)
    }

    /** The WeChat profile for the sign-in [code]; (false, null) when WeChat refuses it. */
    fun fetchWxAccessToken(code: String, result: (Boolean, WxPersonalInfo?) -> Unit) {
        deliver(api.getWxAccessToken(code).flatMap { token ->
            if (!token.isSuccess) Observable.error<WxPersonalInfoResponse>(token.exception)
            else api.getWxPersonalInfor(token.access_token ?: "", token.openid ?: "")
        }, result) { it.getPersonInfo() }
    }

    /** The QQ profile of the user [openId] signed in with [token]; (false, null) when QQ refuses it. */
    fun fetchQqUserInfo(token: String, openId: String, result: (Boolean, WxPersonalInfo?) -> Unit) {
        deliver(api.getTencentUserInfo(access_token = token, openid = openId), result) { it.userInfo.apply { openid = openId } }
    }

    private fun <T : Any> deliver(call: Observable<T>, result: (Boolean, WxPersonalInfo?) -> Unit, info: (T) -> WxPersonalInfo) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<T>() {
                override fun onSuccess(t: T) = result(true, info(t))

                override fun onFailure(e: Throwable, isNetworkError: Boolean) = result(false, null)
            })
    }
}
