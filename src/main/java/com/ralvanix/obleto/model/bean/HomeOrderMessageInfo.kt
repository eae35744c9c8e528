package com.ralvanix.obleto.model.bean

/**
 * One order notice; url holds the order id.
 */
class HomeOrderMessageInfo(
        var title: String? = null,
        var content: String? = null,
        var pic: String? = null,
        var receiptTime: String? = null,
        var url: String? = null
)
