/*
 * Sends notification switches to the server and reacts to the outcome. Each setter passes an open
 * or close value for one notification type to updateNotifyConfig. The vibrate and voice setters
 * only act when the request fails. The message setter goes on to switch the push agent on or off
 * and record the state under "new_message" in the key-value store.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.PushManager
import app.account.TokenAwareObserver
import app.util.SpHelper as KeyValueStore
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.NotificationConfigRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.umeng.message.PushAgent

class MessageViewModel(private val api: MallApi, val mPushAgent: PushAgent) :
    BaseBindingViewModel() {
    /**
     * failureCallback runs only when the request fails; a successful save produces no callback at
     * all.
     */
    fun setVibrateNotify(value: Boolean, failureCallback: () -> Unit) {
        updateNotifyConfig(value, NotificationConfigRequest.TYPE_VIBRATE) {
            if (!it) {
                failureCallback()
            }
        }
    }

    fun setVoiceNotify(value: Boolean, failureCallback: () -> Unit) {
        updateNotifyConfig(value, NotificationConfigRequest.TYPE_VOICE) {
            if (!it) {
                failureCallback()
            }
        }
    }

    // Saves setting "0", then turns push off whatever the server replied
    fun disablePushNotify(failureCallback: () -> Unit) {
        updateNotifyConfig(false, NotificationConfigRequest.TYPE_MESSAGE) {
            // The boolean from updateNotifyConfig is ignored here. The first lambda stores false
            // under "new_message" and the second forwards to failureCallback. A failed server
            // request therefore only shows its toast and does not reach failureCallback directly.
            PushManager.disablePush(mPushAgent,
                { KeyValueStore.put("new_message", false) },
                { failureCallback() })
        }
    }

    // Saves setting "0", then turns push on whatever the server replied
    fun enablePushNotify(failureCallback: () -> Unit) {
        updateNotifyConfig(true, NotificationConfigRequest.TYPE_MESSAGE) {
            PushManager.enablePush(mPushAgent,
                { KeyValueStore.put("new_message", true) },
                { failureCallback() })
        }
    }

    // The callback receives whether the request succeeded
    fun updateNotifyConfig(value: Boolean, type: String, callback: (Boolean) -> Unit) {
        // true maps to OPEN and false to CLOSE; for example, setVoiceNotify(false, …) sends CLOSE
        // with TYPE_VOICE.
        subscribe(
            api.saveNotificationSetting(NotificationConfigRequest(if (value) NotificationConfigRequest.OPEN else NotificationConfigRequest.CLOSE,
                type)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    callback(true)
                }

                // The logout flag is ignored. callback(false) runs before the toast, and the toast
                // appears only when the error carries a message.
                override fun onFailure(e: Throwable, logout: Boolean) {
                    callback(false)
                    e.message?.let { showToast(it) }
                }

            }
        )
    }
}
