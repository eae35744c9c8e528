package com.ralvanix.obleto.view.widget.wheel

import app.ui.widget.callback.ValueChangeListener
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Year, month and day wheels kept to a valid date inside a range (from 1900-01-01 to 2100-12-31
 * until setRange): each wheel offers only the values the larger fields allow, and a day past the
 * end of a shorter month moves to its last day. The listener gets year, month (0 = January) and
 * day whenever a wheel stops on a value.
 */
class WheelDatePicker(yearView: WheelView, monthView: WheelView, dayView: WheelView) {
    private val views = arrayOf(yearView, monthView, dayView)
    private var start: Calendar = GregorianCalendar(1900, 0, 1)
    private var end: Calendar = GregorianCalendar(2100, 11, 31)
    // year, month (0-based), day, indexed by DateType.ordinal
    private val values = intArrayOf(2000, 0, 1)
    private var listener: ValueChangeListener? = null

    init {
        DateType.values().forEach { type ->
            views[type.ordinal].setOnItemSelectedListener { index ->
                values[type.ordinal] = range(type).first + index
                show(type)
                listener?.onValuesChanged(values[0], values[1], values[2])
            }
        }
    }

    fun setRange(start: Calendar, end: Calendar) {
        this.start = start
        this.end = end
        show(DateType.Year)
    }

    fun setDate(calendar: Calendar) {
        values[0] = calendar[Calendar.YEAR]
        values[1] = calendar[Calendar.MONTH]
        values[2] = calendar[Calendar.DAY_OF_MONTH]
        show(DateType.Year)
    }

    fun setOnValueChangedListener(listener: ValueChangeListener) {
        this.listener = listener
    }

    /** Values the wheel of type may show, given the larger fields chosen so far. */
    private fun range(type: DateType): IntRange {
        val (y, m) = values
        val atStart = y == start[Calendar.YEAR]
        val atEnd = y == end[Calendar.YEAR]
        return when (type) {
            DateType.Year -> start[Calendar.YEAR]..end[Calendar.YEAR]
            DateType.Month -> (if (atStart) start[Calendar.MONTH] else 0)..(if (atEnd) end[Calendar.MONTH] else 11)
            DateType.Day -> (if (atStart && m == start[Calendar.MONTH]) start[Calendar.DAY_OF_MONTH] else 1)..
                    (if (atEnd && m == end[Calendar.MONTH]) end[Calendar.DAY_OF_MONTH]
                    else GregorianCalendar(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH))
        }
    }

    /** Moves the fields from type down into their ranges and shows them on their wheels. */
    private fun show(from: DateType) {
        for (type in DateType.values().drop(from.ordinal)) {
            val range = range(type)
            values[type.ordinal] = values[type.ordinal].coerceIn(range)
            val view = views[type.ordinal]
            view.setAdapter(NumberAdapter(range, if (type == DateType.Month) 1 else 0))
            view.setCurrentItem(values[type.ordinal] - range.first)
        }
    }

    /** The numbers of a range, each shown plus shift (months are shown from 1). */
    private class NumberAdapter(private val range: IntRange, private val shift: Int) : WheelAdapter<Int> {
        override fun getItemsCount(): Int = range.last - range.first + 1
        override fun getItem(index: Int): Int = range.first + index + shift
    }
}
