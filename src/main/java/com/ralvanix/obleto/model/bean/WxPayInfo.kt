/*
 * Holds seven read-only string fields for a pay request; each defaults to empty.
 */
package com.ralvanix.obleto.model.bean

class WxPayInfo(
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val nonceStr: String = "",
        val packAge: String = "",
        val timeStamp: String = "",
        val sign: String = ""
)
