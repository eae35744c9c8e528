/*
 * Pairs a setting type string, as in the TYPE_ constants, with a flag string such as OPEN "1" or
 * CLOSE "0".
 */
package com.ralvanix.obleto.model.request

class NotificationConfigRequest(var settingFlag: String, var settingType: String) {

    companion object {
        /*
        系统消息：0
        语音提示：1
        震动提示：2
         */
        const val TYPE_MESSAGE = "0"
        const val TYPE_VIBRATE = "2"
        const val TYPE_VOICE = "1"

        const val OPEN = "1"
        const val CLOSE = "0"

    }
}
