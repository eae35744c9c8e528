/*
 * Holds a Tencent user profile and converts it into a WxPersonalInfo by picking an avatar URL and
 * mapping the gender text to a numeric sex code.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.WxPersonalInfo

class TencentUserInfoResponse constructor(
        var nickname: String? = "",
        var gender: String? = "",
        var province: String? = "",
        var city: String? = "",
        var figureurl: String? = "",
        var figureurl_1: String? = "",
        var figureurl_2: String? = "",
        var figureurl_qq_1: String? = "",
        var figureurl_qq_2: String? = ""
) : TencentResponse() {

    fun getHeader(): String? {
        // Uses figureurl_qq_2 unless it is null or empty, else falls back to figureurl_qq_1, which
        // may itself be null or empty.
        return (figureurl_qq_2?.takeIf { it.isNotEmpty() } ?: figureurl_qq_1)
    }

    /**
     * Built anew on each read; sex is 1 only when gender equals MAN_ZH, so any other text, null
     * included, gives 2.
     */
    val userInfo: WxPersonalInfo
        get() = WxPersonalInfo(
                nickname = nickname,
                sex = if (isMan()) 1 else 2,
                province = province,
                city = city,
                headimgurl = getHeader()
        )

    fun isMan(): Boolean {
        return MAN_ZH == gender
    }

    companion object {
        private const val MAN_ZH = "男"
    }
}
