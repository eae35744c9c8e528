/*
 * Describes one campaign and turns its begin and end strings, expected as yyyy-MM-dd HH:mm:ss,
 * into countdowns or other display formats. Each method parses with a fresh SimpleDateFormat and
 * falls back to 0 or an empty string when parsing fails.
 */
package com.ralvanix.obleto.model.bean

import app.util.Logger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

//活动类
/**
 * id	活动ID
 * title	活动标题
 * type 1付款金额 2总金额
 * model 1特卖会。2进口商品。
 */
class GoodsTheme(
    val id: Long = 0,
    val themeCode: String = "",
    val title: String = "",
    val beginTime: String = "",
    val endTime: String = "",
    val type: Int = 1,
    val model: Int = 1,
    val minPrice: BigDecimal = BigDecimal.ZERO
) {

    companion object {
        const val THEME_ING = 1//进行中
        const val THEME_START = 2//即将开始
        private const val TIME_STYLE = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Returns milliseconds from now until beginTime. It is negative once that time has passed and
     * 0 on a parse failure, so a beginTime ten seconds ahead gives about 10000.
     */
    fun countDownOfBeginTime(): Long {
        val sdf = SimpleDateFormat(TIME_STYLE)
        try {
            val date = sdf.parse(beginTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            Logger.log("GoodsTheme:${sdf.format(calendar.time)}")
            Logger.log("GoodsTheme:${calendar.timeInMillis}")
            Logger.log("GoodsTheme:${System.currentTimeMillis()}")
            return calendar.timeInMillis - System.currentTimeMillis()
        } catch (e: Exception) {
        }
        return 0L
    }

    /**
     * Same calculation as countDownOfBeginTime, but measured to endTime.
     */
    fun countDownOfEndTime(): Long {
        val sdf = SimpleDateFormat(TIME_STYLE)
        try {
            val date = sdf.parse(endTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            Logger.log("GoodsTheme:${sdf.format(calendar.time)}")
            Logger.log("GoodsTheme:${calendar.timeInMillis}")
            Logger.log("GoodsTheme:${System.currentTimeMillis()}")
            return calendar.timeInMillis - System.currentTimeMillis()
        } catch (e: Exception) {
        }
        return 0L
    }

    /**
     * Reparses beginTime and reformats it with the given pattern. An invalid pattern or an
     * unparsable time yields an empty string.
     */
    fun getBeginTimeFormat(formatString: String): String {
        val sdf = SimpleDateFormat(TIME_STYLE)
        return try {
            val date = sdf.parse(beginTime)
            val sdf2 = SimpleDateFormat(formatString)
            sdf2.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True only when model is 1.
     */
    fun inAty() = model == 1
}
