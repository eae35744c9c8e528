/*
 * Wraps a Umeng PushAgent that every method receives as an argument, so the object holds no state
 * of its own. enablePush and disablePush turn the SDK result into plain success and failure
 * callbacks and log failures. The alias helpers forward only the boolean result. The message
 * handler vibrates and plays the default notification sound according to stored preferences and
 * the ringer mode, then builds the notification. The click handler opens an order-detail deep link
 * for custom actions and otherwise keeps the SDK's default behaviour, logging each message.
 */
package app.account

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import app.util.Logger
import app.util.NotificationUtil
import app.util.SpHelper
import app.util.VibrateUtil
import com.ralvanix.obleto.R
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

object PushManager {

    fun disablePush(mPushAgent: PushAgent, successCallback: () -> Unit, failureCallback: () -> Unit) {
        mPushAgent.disable(object : IUmengCallback {
            override fun onSuccess() {
                successCallback()
            }

            // The SDK's two failure strings are only logged, not passed to failureCallback.
            override fun onFailure(p0: String?, p1: String?) {
                failureCallback()
                Logger.log("关闭友盟推送失败：p0=$p0,p1=$p1")
            }
        })
    }

    fun deleteAlias(mPushAgent: PushAgent, aliasId: String, aliasType: String, callback: ((success: Boolean) -> Unit)?) {
        // The SDK's second callback argument is ignored; a null callback makes the call
        // fire-and-forget.
        mPushAgent.deleteAlias(aliasId, aliasType) { b, _ ->
            callback?.invoke(b)
        }
    }

    fun addAlias(mPushAgent: PushAgent, aliasId: String, aliasType: String, callback: ((success: Boolean) -> Unit)?) {
        // The add runs inside the delete's callback whatever the delete's result, so a failed
        // delete still leads to an add, and only the add's result reaches the caller.
        deleteAlias(mPushAgent, aliasId, aliasType) {
            mPushAgent.addAlias(aliasId, aliasType) { b, _ ->
                callback?.invoke(b)
            }
        }
    }

    fun enablePush(mPushAgent: PushAgent, successCallback: () -> Unit, failureCallback: () -> Unit) {
        mPushAgent.enable(object : IUmengCallback {
            override fun onSuccess() {
                successCallback()
                Logger.log("打开友盟推送成功")
            }

            override fun onFailure(s: String, s1: String) {
                failureCallback()
                Logger.log("打开友盟推送失败：s=$s,s1=$s1")
            }
        })
    }

    private fun getRingerMode(context: Context): Int {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return mAudioManager.ringerMode
    }


    fun registerMessageHandler(mPushAgent: PushAgent) {
        mPushAgent.setMessageHandler(object : UmengMessageHandler() {
            override fun getNotification(context: Context, msg: UMessage): Notification {
                Logger.log("接收到新的推送消息：${msg.raw}")
                // Both preferences default to true when never stored.
                val audio = SpHelper.get("audio", true)
                val vibrate = SpHelper.get("vibrate", true)
                // Vibration ignores the ringer mode, whereas the sound below plays only in normal
                // mode, so silent and vibrate modes still vibrate when the preference is on.
                if (vibrate) {
                    VibrateUtil.vibrate(context, 500)
                }
                if (getRingerMode(context) == AudioManager.RINGER_MODE_NORMAL) {
                    if (audio) {
                        val defaultUri =
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        val rt = RingtoneManager.getRingtone(context, defaultUri)
                        rt.play()
                    }
                }
                // A non-zero builder_id hands notification building to the SDK's default handler,
                // after the sound and vibration above have already run.
                if (msg.builder_id != 0) {
                    return super.getNotification(context, msg)
                }
                // Otherwise the app builds its own notification with its logo as both the small
                // and large icon, plus the message's title, text and ticker.
                val builder = NotificationUtil.createBuilder(context, "nlx_mall", "obleto")
                builder.setSmallIcon(R.mipmap.logo)
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
                builder.setContentTitle(msg.title)
                builder.setContentText(msg.text)
                builder.setTicker(msg.ticker)
                return builder.build()
            }
        })
    }

    fun registerClickHandler(mPushAgent: PushAgent) {
        mPushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                Logger.log("处理推送消息：${msg.raw}")
                // Custom actions read their fields from the raw message's "extra" object; only
                // type "1" leads to an action.
                val extra = msg.raw.optJSONObject("extra")
                val title = extra.optString("title")
                val url = extra.optString("url")
                val jumpType = extra.optString("jumpType")
                val type = extra.optString("type")
                if ("1" == type) {
                    // With url "1001" the path is "/order/info/1001", appended to the app's own
                    // nlx scheme and host to form the deep link.
                    val path = "/order/info/$url"
                    val deeplink = "nlx://www.shop.example$path"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                    // The handler's context is not necessarily an Activity, and starting an
                    // activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }

            override fun launchApp(context: Context, msg: UMessage) {
                // The remaining click kinds keep the SDK's default handling and only add a log
                // line.
                super.launchApp(context, msg)
                Logger.log("处理推送消息：${msg.raw}")
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                Logger.log("处理推送消息：${msg.raw}")
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
                Logger.log("处理推送消息：${msg.raw}")
            }
        })
    }


}
