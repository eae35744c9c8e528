/*
 * Carries one required, read-only id with no default value.
 */
package com.ralvanix.obleto.model.request

class CouponNewListRequest(val id: Long)
