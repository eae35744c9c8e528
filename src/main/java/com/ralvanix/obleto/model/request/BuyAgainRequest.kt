/*
 * Pairs a member id with an order id, and both are required.
 */
package com.ralvanix.obleto.model.request

class BuyAgainRequest(
    var memberId: Long,
    var orderId: Long
)
