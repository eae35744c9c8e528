package com.ralvanix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible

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
        // The centred title stays left of the actions on its right (menu, action views); a title too long
        // to be centred keeps the place the toolbar gave it.
        val end = children.filter { it.isVisible && it.left >= titleView.right }.minOfOrNull { it.left } ?: width
        titleView.offsetLeftAndRight(((width - titleView.width) / 2).coerceAtMost(end - titleView.width)
            .coerceAtLeast(titleView.left) - titleView.left)
    }
}
