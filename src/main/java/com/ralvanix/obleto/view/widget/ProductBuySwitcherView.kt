/*
 * Rotates purchase notices through a ViewSwitcher, one every four seconds, sliding each in with
 * the push-up animations. Items wait in a queue; showNextItem pops the head, fills the hidden
 * view, shows it, puts the item back at the tail and schedules the handler, which calls
 * showNextItem again. An empty queue hides the view and stops the timer.
 */
package com.ralvanix.obleto.view.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ralvanix.obleto.R
import com.ralvanix.message.ProductBuyBody
import app.ui.util.ImageLoader2
import java.util.LinkedList

class ProductBuySwitcherView(context: Context, attrs: AttributeSet?) : ViewSwitcher(context, attrs) {
    // Shows the next queued item each time a message arrives
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            showNextItem()
        }
    }
    private val delayMillis = 4000L
    private val pendingItems = LinkedList<ProductBuyBody>()
    private val maxPending = 15
    var url = ""

    init {
        setInAnimation(context, R.anim.push_up_in)
        setOutAnimation(context, R.anim.push_up_out)
        setFactory(InflateFactory(context))
    }


    class InflateFactory(private val context: Context) : ViewFactory {
        override fun makeView(): View {
            return LayoutInflater.from(context).inflate(R.layout.frg_product_detail_buy, null)
        }

    }

    /**
     * The text and avatar go into nextView, the hidden child, before showNext animates it in; the
     * avatar URL is url followed by body.icon.
     */
    private fun setText(body: ProductBuyBody) {
        nextView.findViewById<TextView>(R.id.tvInfo).setText(context.getString(R.string.product_buy_info, body.receiverProvince, body.receiverCity, body.phone))
        val iv2 = nextView.findViewById<ImageView>(R.id.ivHeader)
        ImageLoader2.loadImage(iv2, url + body.icon, R.mipmap.header, R.mipmap.header, true)
        visibility = View.VISIBLE
        showNext()
    }


    fun addItems(newData: MutableList<ProductBuyBody>) {
        newData.forEach {
            pendingItems.offer(it)
        }
        refresh()
    }

    fun showNextItem() {
        if (pendingItems.isEmpty()) {
            stopScrolling()
            return
        }
        // Clearing pending messages first keeps a single timer running even when refresh is called
        // mid-cycle.
        handler.removeCallbacksAndMessages(null)
        val body = pendingItems.pop()
        setText(body)
        // Re-queuing keeps the list cycling, so three items loop forever; with 16 pending, the pop
        // leaves 15 and that item is dropped.
        if (pendingItems.size < maxPending) {
            pendingItems.offer(body)
        }
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }

    fun refresh() {
        showNextItem()
    }

    fun stopScrolling() {
        handler.removeCallbacksAndMessages(null)
        visibility = View.GONE
    }

    fun setData(newData: MutableList<ProductBuyBody>) {
        //倒序
        for (i in newData.size - 1 downTo 0) {
            pendingItems.offer(newData[i])
        }
        refresh()
    }

}
