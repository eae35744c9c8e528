package com.ralvanix.widget.recyclerview.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * List of SwipeMenuLayout rows that keeps one row open at a time: touching a row closes the menus
 * of all the others.
 */
class SwipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val touched = findChildViewUnder(e.x, e.y)
            children.filter { it != touched }.forEach { closeMenus(it) }
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun closeMenus(view: View) {
        if (view is SwipeMenuLayout) view.smoothClose()
        else if (view is ViewGroup) view.children.forEach { closeMenus(it) }
    }
}
