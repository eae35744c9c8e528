package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DateUtilsTest {
    private fun daysAgo(days: Int, hour: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -days)
        set(Calendar.HOUR_OF_DAY, hour)
    }.timeInMillis

    @Test
    fun todayAndYesterdayFollowTheCalendarDay() {
        assertTrue(DateUtils.isToday(daysAgo(0, 0)))
        assertTrue(DateUtils.isToday(daysAgo(0, 23)))
        assertFalse(DateUtils.isYesterday(daysAgo(0, 1)))
        assertTrue(DateUtils.isYesterday(daysAgo(1, 23)))
        assertTrue(DateUtils.isYesterday(daysAgo(1, 0)))
        assertFalse(DateUtils.isYesterday(daysAgo(2, 23)))
        assertFalse(DateUtils.isToday(daysAgo(1, 23)))
    }
}
