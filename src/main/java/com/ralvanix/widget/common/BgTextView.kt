/*
 * Text view that, while showDefault is true, shows placeholder text and paints a hint-colored bar
 * behind each laid-out line, then draws the text on top.
 */
package com.ralvanix.widget.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralvanix.widget.R

class BgTextView @JvmOverloads constructor(
        ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    var showDefault = true
    var customHintText:String? = null

    init {
        val  c = getContext().obtainStyledAttributes(attrs, R.styleable.BgTextView)
        showDefault = c.getBoolean(R.styleable.BgTextView_showDefault,true)
        customHintText = c.getString(R.styleable.BgTextView_customHintText)

        c.recycle()

        // The placeholder is set only during construction, so changing showDefault later does not
        // change the text.
        if(showDefault){
            setText(customHintText ?: context.getString(R.string.line))
        }
    }

    override fun draw(canvas: Canvas?) {
        if(showDefault){
            val lineCount = layout.lineCount
            val r = Rect()
            val paint = Paint()
            paint.color = currentHintTextColor
            for (i in 0 until lineCount) {
                val barTop: Int = (layout.getLineTop(i) + layout.spacingAdd).toInt()
                // Each bar spans the line's horizontal extent and leaves out the spacingAdd gap at
                // its top and, except on the last line, at its bottom. With spacingAdd 4 and a
                // middle line running from 0 to 30, the bar runs from 4 to 26.
                r.set(layout.getLineLeft(i).toInt(),barTop,layout.getLineRight(i).toInt(),
                        (layout.getLineBottom(i) - if(i + 1 == lineCount) 0f else layout.spacingAdd).toInt())

                canvas?.drawRect(r,paint)
            }
        }
        super.draw(canvas)
    }
}
