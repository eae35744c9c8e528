/*
 * Carries a nullable id alongside a required, non-null member id.
 */
package com.ralvanix.obleto.model.request

class DelAddressRequest(var id: Long?, var memberId: Long)
