/*
 * Carries one required, read-only povertyId with no default value.
 */
package com.ralvanix.obleto.model.request

class CountryCouponRequest(val povertyId: Long)
