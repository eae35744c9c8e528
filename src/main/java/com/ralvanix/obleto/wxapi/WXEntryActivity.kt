/*
 * Receives callbacks from the WeChat SDK. Both onCreate and onNewIntent hand the launching intent
 * to handleIntent, which calls back into onReq or onResp. onResp turns a successful login into a
 * LoginByWxEvent carrying the auth code and a payment result into a PayByWxEvent. Share results
 * are only logged, and the activity finishes after every response.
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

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

        // setIntent keeps getIntent pointing at the newest callback intent rather than the one
        // that first started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        Logger.d("微信响应：${resp.type},${resp.errCode},${resp.errStr},${resp.transaction},${resp.javaClass}")
        // resp is declared non-null, so this block always runs.
        resp?.let {
            when (it.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    // A failed or cancelled login posts nothing, so login subscribers get no event
                    // in that case.
                    if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                        val resp = resp as SendAuth.Resp
                        EventBus.getDefault().post(LoginByWxEvent(resp.code))
                    }
                }
                // Share results are logged only; no event is posted for any error code.
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    if (resp is SendMessageToWX.Resp) {
                        Logger.d("微信响应1")
                    }
                    when (it.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {

                        }
                    }
                }

                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    // 0 is the success code, so any other code, including a user cancel, posts
                    // PayByWxEvent(false).
                    if (it.errCode == 0) {
                        EventBus.getDefault().post(PayByWxEvent(true))
                    } else {
                        EventBus.getDefault().post(PayByWxEvent(false))
                    }
                }

            }
        }
        // Finishes after every response, whatever its type, so the activity never stays on screen.
        finish()
    }

    override fun onReq(req: BaseReq) {
        Logger.d("微信请求：$req")
    }

}
