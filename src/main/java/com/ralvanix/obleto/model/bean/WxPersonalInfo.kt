/*
 * Serializable profile holder; nullable text fields default to empty and sex defaults to MAN.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable

/**
 * 与微信登录后获得的用户信息对应
 */
data class WxPersonalInfo(
        var openid: String? = "",
        var nickname: String? = "",
        var sex: Int = MAN,
        var province: String? = "",
        var city: String? = "",
        var country: String? = "",
        var headimgurl: String? = "",
        var unionid: String? = ""
) : Serializable {
    /**
     * Body property, so data-class equals, hashCode, copy and toString ignore it.
     */
    var isWeChat = true

    companion object {
        const val MAN = 1
        const val WOMAN = 2
    }

    fun isMan(): Boolean {
        return MAN == sex
    }
}
