/*
 * Sets up a TextSwitcher whose factory builds single-line, ellipsized, 13sp dark text views. Its
 * in and out animations move by the view's own height, so each setText slides the new line up from
 * below while the old one leaves at the top.
 */
package com.ralvanix.widget.common.scroll

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * One line of text that scrolls up out of view as the next text scrolls in (see NotifyBanner).
 */
class AutoVerticalScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    init {
        setFactory {
            TextView(context).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                textSize = 13f
                setTextColor(0xFF333333.toInt())
            }
        }
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of the view's own height, so 1 is one line below and -1 is one line
     * above.
     */
    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 400 }
}
