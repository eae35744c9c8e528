/*
 * Wraps a payment reply whose address helpers read receiveAddressVO from data, returning empty
 * text when either one is null.
 */
package com.ralvanix.obleto.model.bean

/**
 * code defaults to 1, the STATUS_NOT_PAY value, so a default instance reports isSuccess as false.
 */
class PayResult(val code: Int = 1, val msg: String = "", val data: CreateOrderInfo? = null) {
    val isSuccess: Boolean
        get() = code == STATUS_SUCCESS

    public fun userName(): String {
        return data?.receiveAddressVO?.username ?: ""
    }

    public fun mobile(): String {
        return data?.receiveAddressVO?.phoneNumber ?: ""
    }

    public fun address(): String {
        // Joins the four parts with no separator between them, and a null part adds nothing.
        return "${data?.receiveAddressVO?.province ?: ""}${data?.receiveAddressVO?.city ?: ""}${data?.receiveAddressVO?.region ?: ""}${data?.receiveAddressVO?.detailAddress ?: ""}"
    }

    companion object {
        const val STATUS_NOT_PAY = 1 //未支付
        const val STATUS_SUCCESS = 2 //支付成功
        const val STATUS_CLOSE = 4 //已关闭
        const val STATUS_OVER = 5 //已完成
    }
}
