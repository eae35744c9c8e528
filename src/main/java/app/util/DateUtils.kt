package app.util

import java.util.Calendar

object DateUtils {
    /**
     * Despite the name, this truncates to local midnight of that day.
     */
    private fun truncateToHour(time: Long): Long {
        return Calendar.getInstance().also {
            it.timeInMillis = time
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
            it[Calendar.MILLISECOND] = 0
        }.timeInMillis
    }

    fun isToday(time: Long): Boolean = dayDifferenceFromToday(time) == 0

    fun isYesterday(time: Long): Boolean = dayDifferenceFromToday(time) == -1

    private fun dayDifferenceFromToday(time: Long): Int {
        val today = truncateToHour(System.currentTimeMillis())
        val truncateTimestamp = truncateToHour(time)
        // Both ends are midnights. Yesterday 15:00 gives (midnight yesterday − midnight today) /
        // 86,400,000 = −1.
        return ((truncateTimestamp - today) / (24 * 60 * 60 * 1000)).toInt()
    }
}
