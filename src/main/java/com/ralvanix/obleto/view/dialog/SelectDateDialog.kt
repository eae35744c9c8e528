/*
 * Bottom-sheet date-range picker that returns a start date and an end date as yyyy-MM-dd strings.
 * Tapping either text field shows a shared year/month/day wheel set to that field's date, or to
 * today if it has none, and sets selectingStart. Every wheel change then writes a new Calendar
 * into the matching field and its label. Confirming passes both formatted dates to the callback,
 * with null for any date never set, and cancelling closes the dialog without calling it. Initial
 * values come from the constructor strings.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import app.ui.widget.callback.ValueChangeListener
import com.ralvanix.obleto.view.widget.wheel.WheelDatePicker as WheelDate
import app.util.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * startTime and endTime must parse as yyyy-MM-dd; otherwise parseDate throws ParseException during
 * initView.
 */
class SelectDateDialog(private val startTime: String?, private val endTime: String?, private val callback: (String?, String?) -> Unit) : BaseDialogFragment() {
    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_select_date
    }

    override fun initView(view: View) {
        tvStart = view.findViewById(R.id.tvStart)
        tvEnd = view.findViewById(R.id.tvEnd)

        viewDate = view.findViewById(R.id.viewDate)

        // The wheel is set to the stored start date, or to the current time if none has been
        // chosen.
        tvStart.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            selectingStart = true
            wheelDate.setDate(startDate ?: calendar)
            viewDate.visibility = View.VISIBLE
        }
        tvEnd.setOnClickListener {
            selectingStart = false
            viewDate.visibility = View.VISIBLE
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            wheelDate.setDate(endDate ?: calendar)
        }
        view.findViewById<TextView>(R.id.ivCancel).setOnClickListener {
            // 取消
            dismiss()
        }
        // Either callback argument is null if that date was never set from the constructor or the
        // wheel.
        view.findViewById<TextView>(R.id.ivSure).setOnClickListener {
            // 确定时，会回调
            callback.invoke(formatDate(startDate?.time), formatDate(endDate?.time))

            dismiss()
        }

        // Runs before any tap can happen, so the lateinit wheelDate is always initialized when the
        // click handlers use it.
        initWheelDate(view)

        // Initial values fill only the labels and stored calendars; the wheel stays at today until
        // a field is tapped.
        if (startTime != null) {
            val calendar = Calendar.getInstance()
            calendar.time = parseDate(startTime)
            setStartDate(calendar)
        }
        if (endTime != null) {
            val calendar = Calendar.getInstance()
            calendar.time = parseDate(endTime)
            setEndDate(calendar)
        }
    }

    /**
     * Holds the full Calendar, including time-of-day fields, but formatDate writes out only the
     * date part.
     */
    private var startDate: Calendar? = null
    private fun setStartDate(date: Calendar?) {
        startDate = date
        if (startDate != null) {
            tvStart.text = formatDate(startDate!!.time)
        }
    }

    private var endDate: Calendar? = null

    private fun setEndDate(date: Calendar?) {
        endDate = date
        if (endDate != null) {
            tvEnd.text = formatDate(endDate!!.time)
        }
    }

    private lateinit var tvStart: TextView
    private lateinit var tvEnd: TextView
    private lateinit var viewDate: LinearLayout

    //当前是否选中的是开始时间
    private var selectingStart: Boolean = true

    /**
     * A new formatter is built on each call, using the default locale and time zone.
     */
    private fun parseDate(time: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(time)
    }

    private fun formatDate(time: Date?): String? {
        return if (time == null) null else {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.format(time)
        }
    }

    /**
     * The wheel range runs from 1 January 2000 (Calendar months are zero-based, so 0 is January)
     * to the current moment, with cyclic scrolling off so each wheel stops at its ends.
     */
    private fun initWheelDate(view: View) {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()

        val minDate = Calendar.getInstance()
        minDate.set(2000, 0, 1)
        val maxDate = Calendar.getInstance()
        maxDate.timeInMillis = System.currentTimeMillis()
        val year = view.findViewById<WheelView>(R.id.year)
        year.setCyclic(false)
        val month = view.findViewById<WheelView>(R.id.month)
        month.setCyclic(false)
        val day = view.findViewById<WheelView>(R.id.day)
        day.setCyclic(false)
        wheelDate = WheelDate(year, month, day)
        wheelDate.setRange(minDate, maxDate)
        wheelDate.setDate(startDate)
        wheelDate.setOnValueChangedListener(object : ValueChangeListener {
            // The month value goes unchanged into Calendar.set, whose month field is zero-based; a
            // fresh Calendar keeps the current time of day.
            override fun onValuesChanged(year: Int, month: Int, date: Int) {
                Logger.log("选择的日期：$year-$month-$date")
                val calendar = Calendar.getInstance()
                calendar.set(year, month, date)
                if (selectingStart) {
                    setStartDate(calendar)
                } else {
                    setEndDate(calendar)
                }
            }

        })
    }

    private lateinit var wheelDate: WheelDate

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
