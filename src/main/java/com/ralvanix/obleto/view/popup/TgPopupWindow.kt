/*
 * Shows a wrap-content popup whose content is inflated again from R.layout.popup_tg on every show.
 * Both show paths build that view first, and the drop-down path also measures it so it can be
 * centred under the anchor.
 */
package com.ralvanix.obleto.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ralvanix.obleto.R
import androidx.core.widget.PopupWindowCompat

class TgPopupWindow(val context: Context) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        setOutsideTouchable(true)
        setTouchable(true)
    }

    fun createContentView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_tg, null)
        setContentView(contentView)
        update()
        return contentView
    }

    override fun showAsDropDown(anchor: View) {
        val contentView = createContentView()
        // The new view has not been laid out yet, so it is measured here to get a real
        // measuredWidth; an anchor 300 px wide and content 200 px wide give an offset of (300 -
        // 200) / 2 = 50.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centre the popup horizontally under the anchor
        PopupWindowCompat.showAsDropDown(this, anchor, (anchor.width - contentView.measuredWidth) / 2, 0, Gravity.LEFT)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        createContentView()
        super.showAtLocation(parent, gravity, x, y)
    }
}
