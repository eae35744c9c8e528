/*
 * Sends content into a WeChat chat or to QQ through their SDKs: a bitmap as an image message with
 * a 150×150 thumbnail, a product as a mini program card, or a local image file shared to QQ. Each
 * call creates its own SDK instance and returns as soon as the request is handed off. Only the QQ
 * share registers a listener here, and it just logs the outcome.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import app.util.Logger
import com.ralvanix.jni.R
import com.ralvanix.obleto.model.bean.Product
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File

object WechatShareHelper {

    fun shareImageToWechat(context: Context, bmp: Bitmap) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = SendMessageToWX.Req()
        // The current time in milliseconds makes each transaction string distinct, for example
        // "shareImage" followed by the millisecond count.
        req.transaction = "shareImage" + System.currentTimeMillis()
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = WXImageObject(bmp)
        // The thumbnail is forced to 150×150, so a non-square bitmap is stretched rather than
        // cropped.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        mediaMessage.thumbData = ThumbnailUtil.toByteArray(thumbBmp, true)
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bmp.recycle()
        req.message = mediaMessage
        // WXSceneSession sends to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** Sends [product] to a WeChat chat as a card of its page in the mall's mini program; [url] is the image host. */
    fun share(context: Context, product: Product, url: String) {
        val page = WXMiniProgramObject()
        page.userName = "YOUR_WECHAT_MINI_PROGRAM_ID"
        // For product id 57 the card opens "pages/goods_detail/goods_detail?id=57" inside the mini
        // program.
        page.path = "pages/goods_detail/goods_detail?id=${product.id}"
        page.webpageUrl = url + product.defaultPic()
        val mediaMessage = WXMediaMessage(page)
        mediaMessage.title = product.name
        mediaMessage.description = product.subTitle
        val req = SendMessageToWX.Req()
        req.transaction = "shareProduct" + System.currentTimeMillis()
        req.message = mediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }

    /**
     * Takes an Activity because the QQ SDK's shareToQQ call needs one, and the share reads the
     * image from the file's absolute path.
     */
    fun shareImageToQq(context: Activity, file: File) {
        val params = Bundle()
        params.putString("imageLocalUrl", file.absolutePath)
        params.putString("appName", context.getString(R.string.app_name))
        //分享类型参数添加
        params.putInt("req_type", 5)
        params.putInt("cflag", 2)
        // All three outcomes are only logged, so callers get no result back.
        Tencent.createInstance("YOUR_QQ_APP_ID", context).shareToQQ(context, params, object : IUiListener {
            override fun onError(uiError: UiError?) {
                Logger.log("Tecent分享失败")
            }

            override fun onCancel() {
                Logger.log("Tecent分享取消")
            }

            override fun onComplete(response: Any?) {
                //原生分享回调
                Logger.log("Tecent分享成功")
            }
        })
    }

}
