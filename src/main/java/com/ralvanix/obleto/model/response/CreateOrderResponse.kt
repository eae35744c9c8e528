/*
 * Response carrying a Long order id; getOrderId yields null when data is null.
 */
package com.ralvanix.obleto.model.response

class CreateOrderResponse:MallResponse<CreateOrderResponse.Data>(){
    class Data(var orderId:Long)

    fun getOrderId() = data?.orderId
}
