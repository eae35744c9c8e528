/*
 * Settlement request that pairs a member id with cart lines; ids and quantity default to 0.
 */
package com.ralvanix.obleto.model.request

class SettleRequest(
        var memberId: Long=0,
        var params: ArrayList<SettleItem>
) {
    class SettleItem(var cartId:Long?=0 , var productId: Long=0, var skuId: Long=0, var quantity:Int=0)
}
