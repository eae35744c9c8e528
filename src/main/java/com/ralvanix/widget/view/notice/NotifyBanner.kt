package com.ralvanix.widget.view.notice

import android.os.Handler
import android.os.Looper
import android.widget.TextSwitcher

/**
 * Shows the items of a list one after another in a TextSwitcher (each as its toString()), moving
 * to the next every delay, and reports taps on the item showing.
 */
class NotifyBanner<T>(private val switcher: TextSwitcher, private val items: List<T>) {

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var delay = 3000L
    private var position = -1
    private val next = object : Runnable {
        override fun run() {
            position = (position + 1) % items.size
            switcher.setText(items[position].toString())
            // A single item stays without being shown again.
            if (items.size > 1) handler.postDelayed(this, delay)
        }
    }

    fun setDelay(delay: Long) {
        this.delay = delay
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        switcher.setOnClickListener {
            if (position >= 0) listener.onItemClick(position, items[position])
        }
    }

    fun start() {
        stop()
        if (items.isNotEmpty()) handler.post(next)
    }

    fun stop() = handler.removeCallbacks(next)
}
