/*
 * A member id plus a list of cart ids, all mutable.
 */
package com.ralvanix.obleto.model.request

class CartItemDeleteRequest(
    var memberId: Long,
    var cartIds: ArrayList<Long>
)
