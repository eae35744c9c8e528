/*
 * Pairs a required id with an integer type, both read-only and non-null.
 */
package com.ralvanix.obleto.model.request

class CouponInfoLoginRequest(
    val id: Long,
    val type: Int
)
