package com.ralvanix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

/**
 * Toolbar that shows its title in the middle of the bar instead of after the navigation button.
 */
class CenterTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val text = title?.toString() ?: return
        val titleView = children.firstOrNull { it is TextView && it.text.toString() == text } ?: return
        // A title too long to be centred keeps the place the toolbar gave it.
        titleView.offsetLeftAndRight(((width - titleView.width) / 2).coerceAtLeast(titleView.left) - titleView.left)
    }
}
