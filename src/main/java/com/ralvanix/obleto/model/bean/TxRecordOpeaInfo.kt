/*
 * One processing step of a record. Gson maps dealComments to desc and createTime to opeaTime.
 */
package com.ralvanix.obleto.model.bean

import com.google.gson.annotations.SerializedName

class TxRecordOpeaInfo(
    val status: Int = 0,
    @SerializedName("dealComments")
    val desc: String = "",
    @SerializedName("createTime")
    val opeaTime: String = ""
)
