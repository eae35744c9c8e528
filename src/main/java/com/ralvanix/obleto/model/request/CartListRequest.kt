/*
 * Data class around a member id, so equals, hashCode and copy are generated.
 */
package com.ralvanix.obleto.model.request

data class CartListRequest(
    var memberId: Long
)
