/*
 * Receives WeChat SDK callbacks in the same way as WXEntryActivity. Both onCreate and onNewIntent
 * pass the intent to handleIntent. onResp posts LoginByWxEvent with the auth code on a successful
 * login, and PayByWxEvent(true) for payment code 0 or PayByWxEvent(false) for any other code. It
 * then always finishes.
 */
package com.ralvanix.obleto.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralvanix.obleto.model.event.LoginByWxEvent
import com.ralvanix.obleto.model.event.PayByWxEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("微信")
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.d("微信-onNewIntent")

        // Keeps getIntent in step with the newest callback intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }


    override fun onResp(resp: BaseResp) {
        Logger.d("微信响应：${resp.toString()}")
        // Response types other than login and payment post nothing and only lead to finish.
        when(resp.type){
            ConstantsAPI.COMMAND_SENDAUTH ->{//登录
                if (resp.errCode == 0){//成功
                    val resp = resp as SendAuth.Resp
                    EventBus.getDefault().post(LoginByWxEvent(resp.code))
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX ->{//支付
                if (resp.errCode == 0){//成功
                    EventBus.getDefault().post(PayByWxEvent(true))
                }else{
                    EventBus.getDefault().post(PayByWxEvent(false))
                }
            }
        }
        // Runs for every response, so the activity closes whatever the outcome.
        finish()
    }

    override fun onReq(req: BaseReq) {
        Logger.d("微信请求：$req")
    }
}
