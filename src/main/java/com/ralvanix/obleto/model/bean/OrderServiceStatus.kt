/*
 * Maps after-sale type codes 1 to 3 to string resources, with UNKNOWN (-10000) as fallback.
 */
package com.ralvanix.obleto.model.bean

import com.ralvanix.obleto.R

enum class OrderServiceStatus(
        val code: Int, val stringId: Int
) {
    //售后状态 1 仅退款 2 退货退款 3换货
    TK(1, R.string.order_service_tk),
    THTK(2, R.string.order_service_thtk),
    HH(3, R.string.order_service_hh),
    UNKNOWN(-10000, R.string.empty_str)
}
