/*
 * Plain immutable record, and each field defaults to empty or zero when it is not supplied.
 */
package com.ralvanix.obleto.model.bean

class ThInfo(
    val description: String = "",
    val goodsId: Long = 0L,
    val id: Long = 0,
    val infoCode: String = "",
    val priority: Long = 0L,
    val skuCodeId: Long = 0L
)
