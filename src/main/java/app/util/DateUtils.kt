package app.util

import java.util.Calendar

object DateUtils {
    /**
     * Truncates to local midnight of that day.
     */
    private fun truncateToMidnight(time: Long): Long {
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

    // A span of seconds split into whole days and the hours, minutes and seconds left over.
    fun days(seconds: Long): Int = (seconds / 86400).toInt()

    fun hours(seconds: Long): Int = (seconds % 86400 / 3600).toInt()

    fun minutes(seconds: Long): Int = (seconds % 3600 / 60).toInt()

    fun seconds(seconds: Long): Int = (seconds % 60).toInt()

    /** A time in milliseconds as "yyyy-MM-dd HH:mm"; text is shown as it is. */
    fun formatTime(time: Any?): String = when (time) {
        is Number -> java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(time.toLong()))
        else -> time?.toString() ?: ""
    }

    private fun dayDifferenceFromToday(time: Long): Int {
        val today = truncateToMidnight(System.currentTimeMillis())
        val truncateTimestamp = truncateToMidnight(time)
        // Both ends are midnights. Yesterday 15:00 gives (midnight yesterday − midnight today) /
        // 86,400,000 = −1.
        return Math.round((truncateTimestamp - today).toDouble() / (24 * 60 * 60 * 1000)).toInt()
    }
}
