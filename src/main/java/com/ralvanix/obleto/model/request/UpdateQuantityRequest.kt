/*
 * Request with a cart id, a count and a member id, all mutable and all required.
 */
package com.ralvanix.obleto.model.request

class UpdateQuantityRequest(
        var cartId: Long,
        var count: Int,
        var memberId: Long
) {



}
