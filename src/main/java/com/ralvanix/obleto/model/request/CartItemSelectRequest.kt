/*
 * Same fields as the cart delete request, with cart ids listed first.
 */
package com.ralvanix.obleto.model.request

class CartItemSelectRequest(
    var cartIds: ArrayList<Long>,
    var memberId: Long
)
