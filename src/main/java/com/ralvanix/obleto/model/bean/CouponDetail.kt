/*
 * Holds one coupon activity's counts, value, texts and status code, and gives its start and end
 * timestamps as date-only strings. startDate and endDate both pass through dateParse. count has no
 * default, so every caller must supply it.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal
import java.text.SimpleDateFormat

class CouponDetail(
        //活动名称
        val name: String = "",
        /**
         * 依赖于usageRuleType，为0时指剩余可兑换份数,为1时为领券剩余份数
         */
        val leftCount: Long = 0,
        //已领取次数
        val receivedCount: Long = 0,
        //已使用的次数
        val usedCount: Long = 0,
        //金额
        val value: BigDecimal = BigDecimal.ZERO,
        //活动开始日期
        val startTime: String = "",
        //活动结束日期  2015-12-15 10:25:30
        val endTime: String = "",
        //拥有数量
        val count: Long,
        //使用范围描述
        val typeName: String = "",
        //描述
        val description: String = "",
        //使用条件
        val useCondition: String = "",
        //适用范围名称
        val usageScopeName: String = "",
        //卡券可用状态(-1：活动未开始 0：活动已结束 1：过期 2：可兑，3：活动可兑时间外，4：失效)
        val status: Int = 0
) {
    /**
     * 活动开始日期
     */
    fun startDate(): String {
        return dateParse(startTime)
    }

    /**
     * 活动结束日期
     */
    fun endDate(): String {
        return dateParse(endTime)
    }

    // 将完整时间转为 yyyy-MM-dd，解析失败时原样返回
    private fun dateParse(date: String): String {
        // New formatters on each call keep SimpleDateFormat's mutable state out of shared use.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val parse = formatter.parse(date)
            val targetFormatter = SimpleDateFormat("yyyy-MM-dd")
            // For example, "2015-12-15 10:25:30" is returned as "2015-12-15".
            return targetFormatter.format(parse)
        } catch (e: Exception) {

        }
        // An empty or unparseable input throws inside the try, and the string is returned
        // unchanged.
        return date
    }
}
