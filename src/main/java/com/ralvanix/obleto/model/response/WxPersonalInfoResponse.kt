/*
 * Carries a user-profile reply that inherits errcode and errmsg handling from WxResponse and
 * converts its own fields into a WxPersonalInfo bean.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.WxPersonalInfo

class WxPersonalInfoResponse(
        var openid: String? = "",
        var nickname: String? = "",
        var sex: Int = 1,
        var province: String? = "",
        var city: String? = "",
        var country: String? = "",
        var headimgurl: String? = "",
        var unionid: String? = ""
) : WxResponse() {

    /**
     * Fields are passed by position, so their order must match the WxPersonalInfo constructor.
     */
    fun getPersonInfo(): WxPersonalInfo {
        return WxPersonalInfo(openid, nickname, sex, province, city, country, headimgurl, unionid)
    }
}
