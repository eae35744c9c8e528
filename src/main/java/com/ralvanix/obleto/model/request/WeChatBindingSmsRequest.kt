/*
 * Passes openId up to LoginByWeChatRequest and adds a mutable mobile number.
 */
package com.ralvanix.obleto.model.request

class WeChatBindingSmsRequest(openId: String, var mobile:String): LoginByWeChatRequest(openId)
{

}
