/*
 * WeChat binding request: openId goes to LoginByWeChatRequest, and this class adds nickname,
 * gender, mobile and verification code, all mutable.
 */
package com.ralvanix.obleto.model.request

class WeChatBindingRequest(openId: String,
                           var nickname: String,
                           var gender:String,
                           var mobile:String,
                           var verificationCode:String
                           ):LoginByWeChatRequest(openId)

{

}
