/*
 * Holds one store entry for a card's scope list in CountryCouponSource: an id plus a store id and
 * name.
 */
package com.ralvanix.obleto.model.bean

class CountryCouponScope(
        //至尊卡ID
        val id: Long = 0,

        //门店ID
        val storeId: Long = 0,

        //门店名称
        val storeName: String = ""
)
