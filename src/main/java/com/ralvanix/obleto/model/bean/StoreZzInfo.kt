/*
 * Holds a store's business-license details and derives the license period as plain dates from the
 * stored date-time text.
 */
package com.ralvanix.obleto.model.bean

import java.text.SimpleDateFormat
import java.util.Date

class StoreZzInfo(
        val creditCode: String = "",
        val idName: String = "",
        val managementBegin: String = "",
        val managementEnd: String? = null,
        val companyName: String = "",
        val managementAddr: String = "",
        val licensePic: String = "") {
    // 将 yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd，解析失败返回空串
    private fun toDateString(date: String): String {
        return try {
            val ds = SimpleDateFormat(DATE).parse(date)
            SimpleDateFormat(DATE1).format(ds)
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Recomputed on each read; for example "2020-01-05 08:30:00" yields "2020-01-05".
     */
    val start: String
        get() = toDateString(managementBegin)

    /**
     * Stays null when managementEnd is null, while text that fails to parse gives an empty string
     * instead.
     */
    val end: String?
        get() = managementEnd?.let { toDateString(it) }

    companion object {
        private const val DATE1 = "yyyy-MM-dd"
        private const val DATE = "yyyy-MM-dd HH:mm:ss"
    }
}
