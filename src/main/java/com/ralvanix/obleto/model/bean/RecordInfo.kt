/*
 * Holds one record with bank details, attached files and operation logs as parsed by Gson; the
 * keys "username" and "createrTime" fill userNo and createTime.
 */
package com.ralvanix.obleto.model.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.ArrayList

class RecordInfo(val id: String = "",
                 val sn: String = "",
                 val status: Int = 0,
                 val amount: BigDecimal = BigDecimal.ZERO,
                 val alipayNo: String = "",
                 @SerializedName("username")
                 val userNo: String = "",
                 @SerializedName("createrTime")
                 val createTime: String = "",
                 val bank: String = "",
                 val subBank: String = "",
                 val cardNum: String = "",
                 val accountName: String = "",
                 val fileList: ArrayList<AttachInfo>? = null,
                 val applyLogList: ArrayList<TxRecordOpeaInfo>? = null) {

    /**
     * Both list getters return the nullable fields unchanged, so callers get null when the JSON
     * had no list.
     */
    fun attachFiles() = fileList

    fun opeaRecords() = applyLogList

}
