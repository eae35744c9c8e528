/*
 * Draws a card whose four corners each have their own radius: the radii come from the
 * MaskedCardView attributes, and onDraw clips the canvas to a rounded rectangle built from them.
 * CardView's own corner radius is set to zero and its background is replaced by a ColorDrawable,
 * leaving the corners to this clip.
 */
package com.ralvanix.obleto.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.ralvanix.obleto.R

class MaskedCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    /**
     * Rebuilt from getDrawingRect on each read, so it follows the current size and scroll
     * position.
     */
    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }
    init {
        radius = 0f
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaskedCardView)
        topLeftRadius = array.getDimension(R.styleable.MaskedCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.MaskedCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.MaskedCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.MaskedCardView_bottomRightRadius, 0f)
        array.recycle()
        background = ColorDrawable()
    }


    override fun onDraw(canvas: Canvas) {
        val path=Path()
        // Path takes an x and a y radius for each corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice.
        path.addRoundRect(rectF,floatArrayOf(topLeftRadius,topLeftRadius,topRightRadius,topRightRadius,bottomRightRadius,bottomRightRadius,bottomLeftRadius,bottomLeftRadius),Path.Direction.CW)
        canvas.clipPath(path,Region.Op.INTERSECT)
        super.onDraw(canvas)
    }

}
