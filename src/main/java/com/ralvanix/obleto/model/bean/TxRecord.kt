/*
 * Describes one transaction record. The accessors expose amount, createrTime, sn (as the record
 * id) and status under neutral names, and status defaults to STATUS_DSH.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class TxRecord(
    val id: Long = 0L,
    val sn: String = "",
    val username: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val wxPaymentNo: String = "",
    val alipayNo: String = "",
    val status: Int = STATUS_DSH,
    val createrTime: String = ""
) {
    fun txAmount(): BigDecimal {
        return amount
    }

    fun txDate(): String {
        return createrTime
    }

    fun recordId(): String {
        return sn
    }

    fun recordStatus(): Int {
        return status
    }

    /**
     * Codes stored in status. A record built without a status takes 0.
     */
    companion object {
        const val STATUS_DSH = 0
        const val STATUS_DDK = 1
        const val STATUS_YBH = 2
        const val STATUS_YDK = 3
    }
}
