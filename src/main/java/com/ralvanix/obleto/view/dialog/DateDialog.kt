/*
 * Lets the user pick a day on three non-cyclic year, month and day wheels limited to a range, and
 * hands it to onDateSelected on confirm. initWheel builds the range and the starting value, and
 * the wheel's change listener keeps selectedDate current. Cancel closes without a callback.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.Logger
import com.contrarywind.view.WheelView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import app.ui.widget.callback.ValueChangeListener
import com.ralvanix.obleto.view.widget.wheel.WheelDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateDialog(
    private val startDate: Date?,
    private val endDate: Date?,
    private val onDateSelected: (date: Date) -> Unit
) : BaseDialogFragment() {

    /**
     * Stays as the moment the wheel opens on, kept inside the range, until the wheel reports a
     * change, so confirming without scrolling returns that moment.
     */
    private var selectedDate: Date = Date()

    override fun getLayoutId() = R.layout.dlg_date

    override fun initView(contentView: View) {
        val ivCancel = contentView.findViewById<TextView>(R.id.ivCancel)
        ivCancel.setOnClickListener {
            dismiss()
        }
        val ivSure = contentView.findViewById<TextView>(R.id.ivSure)
        ivSure.setOnClickListener {
            // Logs the chosen day as year-month-day before passing it on and closing.
            Logger.log("回调日期1：${SimpleDateFormat("yyyy-MM-dd").format(selectedDate)}")
            onDateSelected.invoke(selectedDate)
            dismiss()
        }
        initWheel(contentView)
    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    // wheel control
    private lateinit var wheelDate: WheelDatePicker

    private fun initWheel(contentView: View) {
        val current = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()
        val startCalendar = Calendar.getInstance()
        if (startDate != null) {
            startCalendar.time = startDate
        } else {
            // Without a start date the lower bound is Calendar.set(2000, 1, 1). Calendar months
            // count from zero, so month 1 is February, and the time of day is left at now.
            startCalendar.set(2000, 1, 1)
        }
        val endCalendar = Calendar.getInstance()
        // Without an end date the upper bound stays at the current moment.
        if (endDate != null) {
            endCalendar.time = endDate
        }

        val yearView = contentView.findViewById<WheelView>(R.id.year)
        yearView.isCyclic = false
        val monthView = contentView.findViewById<WheelView>(R.id.month)
        monthView.isCyclic = false
        val dayView = contentView.findViewById<WheelView>(R.id.day)
        dayView.isCyclic = false

        wheelDate = WheelDatePicker(yearView, monthView, dayView)
        wheelDate.setRange(startCalendar, endCalendar)
        // The wheel opens on today, or on the nearest end of the range.
        wheelDate.setDate(current)
        // coerceIn throws IllegalArgumentException when the start lies after the end, for example
        // a future start date with no end date. For a range of 2020-01-01 to 2020-06-30 opened on
        // a later day, selectedDate becomes the end.
        selectedDate = current.time.coerceIn(startCalendar.time, endCalendar.time)
        wheelDate.setOnValueChangedListener(object : ValueChangeListener {
            override fun onValuesChanged(year: Int, month: Int, day: Int) {
                // A fresh Calendar keeps the current time of day and only year, month and day are
                // replaced. month goes to Calendar.MONTH unchanged, so it is read as zero-based.
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                Logger.log("回调日期：${year}-${month}-${day}")
                selectedDate = cal.time
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
