/*
 * Holds a set of integer order counts, and each count defaults to zero when it is not passed to
 * the constructor.
 */
package com.ralvanix.obleto.model.response

class OrderPendingCountResponse:MallResponse<OrderPendingCountResponse.Data>(){
    data class Data(
        val all:Int = 0,
        val saleHandle:Int = 0,
        val waitComment:Int = 0,
        val waitDelivery:Int = 0,
        val waitPay:Int = 0,
        val waitRecive:Int = 0
    )
}
