/*
 * Groups order items under one order id for an after-sale request. Both factories take the id from
 * OrderInfo.oid: one gathers every entry of orderItemList, the other wraps a single given product.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable

class OrderServiceInfo(
        val orderId: Long,
        var products: ArrayList<OrderProductInfo> = ArrayList()
) : Serializable {

    companion object {

        fun orderService(orderInfo: OrderInfo): OrderServiceInfo {
            val products = arrayListOf<OrderProductInfo>()
            // A null orderItemList leaves products empty; map serves only to run add on each item.
            orderInfo.orderItemList?.map {
                products.add(it)
            }
            return OrderServiceInfo(orderInfo.oid, products)
        }

        fun orderService(orderInfo: OrderInfo, products: OrderProductInfo): OrderServiceInfo {
            return OrderServiceInfo(orderInfo.oid, arrayOf(products).toCollection(ArrayList()))
        }
    }
}
