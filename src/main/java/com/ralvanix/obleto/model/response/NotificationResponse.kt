/*
 * Reads three string flags from the payload and turns each into a Boolean, where only the exact
 * string "1" means on.
 */
package com.ralvanix.obleto.model.response

class NotificationResponse:MallResponse<NotificationResponse.Data> (){
    class Data(
        var newMsgFlag:String="",
        var voiceFlag:String="",
        var shockFlag:String=""
    )

    fun isNewMsgOpen():Boolean{
        /**
         * Null data, an empty flag or any other value gives false.
         */
        return "1" == data?.newMsgFlag
    }

    fun isVibrateOpen():Boolean{
        return "1" == data?.shockFlag
    }

    fun isVoiceOpen():Boolean{
        return "1" == data?.voiceFlag
    }

}
