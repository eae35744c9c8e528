/*
 * Dialog that shows a CalendarView and registers the nested DateChangeListener object on it in
 * initView.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import android.widget.CalendarView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class CalendarViewDialog() : BaseDialogFragment() {
    private lateinit var calendarView: CalendarView

    /**
     * A singleton object with no state, so every dialog instance shares the same listener.
     */
    object DateChangeListener: CalendarView.OnDateChangeListener{
        override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_calendarview
    }

    override fun initView(view: View) {
        calendarView = view.findViewById(R.id.calendarView)
        // The view is looked up on each view creation before the listener is attached, so the
        // lateinit field is set before any use.
        calendarView.setOnDateChangeListener(DateChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
