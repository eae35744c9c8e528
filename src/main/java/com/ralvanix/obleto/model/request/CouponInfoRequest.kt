/*
 * Holds an optional id and coupon code, each defaulting to null.
 */
package com.ralvanix.obleto.model.request

class CouponInfoRequest(
    val id: Long? = null,
    val couponCode: String? = null
)
