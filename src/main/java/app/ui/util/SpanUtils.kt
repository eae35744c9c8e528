/*
 * Highlights the first occurrence of a substring inside a TextView's text with a color and, when a
 * listener is given, makes that part tappable.
 */
package app.ui.util

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

object SpanUtils {

    @JvmStatic
    fun setHighlightText(
        textView: TextView,
        defaultText: String,
        foregroundText: String,
        foregroundTextColor: ColorStateList,
        onClickListener: View.OnClickListener?
    ) {
        val style = SpannableStringBuilder(defaultText)
        // Only the color list's default color is used, so other states are ignored.
        val foregroundColorSpan = ForegroundColorSpan(foregroundTextColor.defaultColor)
        // foregroundText must occur in defaultText: for "Agree to Terms" and "Terms" the spans
        // cover 9 to 14.
        val startIndex = defaultText.indexOf(foregroundText)
        if (onClickListener != null) {
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickListener.onClick(widget)
                }
            }, startIndex, startIndex + foregroundText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // ClickableSpan only receives taps when the TextView uses a movement method like this
            // one.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        style.setSpan(foregroundColorSpan, startIndex, startIndex + foregroundText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = style
    }
}
