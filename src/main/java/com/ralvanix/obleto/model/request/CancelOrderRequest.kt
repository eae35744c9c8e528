/*
 * The order id is nullable and mutable, while the member id is fixed.
 */
package com.ralvanix.obleto.model.request

class CancelOrderRequest(
    var orderId: Long?,
    val memberId: Long
)
