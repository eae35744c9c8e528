/*
 * Same shape as the SMS variant: openId goes to LoginByWeChatRequest, plus a mobile number.
 */
package com.ralvanix.obleto.model.request

class WeChatBindingTypeRequest(openId: String, var mobile:String): LoginByWeChatRequest(openId)
{

}
