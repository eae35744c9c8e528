package com.ralvanix.obleto.model.bean

/**
 * 售后原因
 **/

class OrderServiceReason(
        var id: Long = 0L,
        //类型  2 售未发货 1 售中发货后的商品
        var type: Int,
        //原因名称
        var name: String = ""
)
