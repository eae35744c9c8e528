/*
 * Holds an optional type and id, and either may stay null by default.
 */
package com.ralvanix.obleto.model.request

class CouponInfoMJRequest(
    val type: Int? = null,
    val id: Long? = null
)
