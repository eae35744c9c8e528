/*
 * Request that carries one mutable order id.
 */
package com.ralvanix.obleto.model.request

class UpdateExtendTimeRequest(
        var orderId: Long
) {
}
