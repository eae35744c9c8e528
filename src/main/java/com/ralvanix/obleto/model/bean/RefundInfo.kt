/*
 * Holds a refund application as Gson reads it, with the courier fields, the refund amount and the
 * proof pictures renamed from their JSON keys. The status code drives the status lookup, and the
 * comma-joined proofPics string is exposed through hasAttach and attachList.
 */
package com.ralvanix.obleto.model.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.ArrayList

/**
 * JSON "deliveryCode" (the company code) fills expressComNo and "deliverySn" (the tracking number)
 * fills expressNo, as EditExpressRequest sends them.
 */
class RefundInfo(var storeName: String = "",
                 var storeLogo: String = "",
                 val memberPic: String = "",
                 val createUser: String = "",
                 @SerializedName("createTime")
                 val handleTime: String = "",
                 val status: Int = 0,
                 val typeName: String = "",
                 val statusName: String = "",
                 @SerializedName("refundAmount")
                 val amount: BigDecimal = BigDecimal.ZERO,
                 @SerializedName("reason")
                 val serviceReason: String = "",
                 @SerializedName("description")
                 val serviceDescription: String = "",
                 @SerializedName("receiverPhone")
                 val mobile: String = "",
                 @SerializedName("deliveryCode")
                 val expressComNo: String = "",
                 @SerializedName("deliveryCompany")
                 val expressCom: String = "",
                 @SerializedName("deliverySn")
                 val expressNo: String = "",
                 val proofPics: String? = null,
                 val address: String = "",
                 val storeId: Long = 0) {


    fun orderServiceStatus() = getOrderSubStatusBySubCode(status)

    /**
     * True only when proofPics is non-null and non-empty; attachList relies on this check before
     * splitting.
     */
    fun hasAttach(): Boolean {
        if (!proofPics.isNullOrEmpty()) {
            return !proofPics.orEmpty().isEmpty()
        }
        return false
    }

    /**
     * Builds a new list on every call by splitting on commas with no trimming, e.g. "a.jpg,b.jpg"
     * gives two entries, while "a.jpg, b.jpg" keeps a leading space and a trailing comma adds an
     * empty entry.
     */
    fun attachList() = ArrayList<String>().apply {
        if (hasAttach()) {
            proofPics?.split(",")?.forEach { add(it) }
        }
    }

}
