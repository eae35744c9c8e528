package app.shop.mall.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens a page of the mall's WeChat mini program (the store sign-up and store pages live there). */
object AccountRouter {
    fun navigate(context: Context, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_WECHAT_MINI_PROGRAM_ID"
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }
}
