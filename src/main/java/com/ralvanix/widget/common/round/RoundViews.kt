/*
 * Reads the RoundView attributes once, while each view is being constructed, and passes them to
 * ShapeUtils to set the view's background. The seven view classes differ only in the widget they
 * extend and its default style. Nothing is read again later, so attribute changes after inflation
 * need a new call.
 */
package com.ralvanix.widget.common.round

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.ShapeUtils
import com.ralvanix.widget.R

/**
 * Gives a round view its background from the RoundView attributes: fill and stroke colours (state
 * lists allowed), stroke width, one radius for every corner or one per corner, or a circle. A view
 * with neither fill nor stroke keeps the background its layout gives it.
 */
internal fun View.applyRoundBackground(attrs: AttributeSet?) {
    // Unset attributes fall back to the defaults given below: no colour list, zero for every
    // dimension, and false for the circle flag.
    val a = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
    val solid = a.getColorStateList(R.styleable.RoundView_rv_solidColor)
    val stroke = a.getColorStateList(R.styleable.RoundView_rv_strokeColor)
    if (solid != null || stroke != null) {
        // The TypedArray returns every dimension already converted to pixels. The single radius
        // and the four corner radii are all passed on together.
        val radius = a.getDimension(R.styleable.RoundView_rv_radius, 0f)
        ShapeUtils.applyBackground(
            this, solid, stroke, a.getDimension(R.styleable.RoundView_rv_strokeWidth, 0f),
            a.getBoolean(R.styleable.RoundView_rv_circle, false), radius,
            a.getDimension(R.styleable.RoundView_topLeftRadius, 0f),
            a.getDimension(R.styleable.RoundView_topRightRadius, 0f),
            a.getDimension(R.styleable.RoundView_bottomLeftRadius, 0f),
            a.getDimension(R.styleable.RoundView_bottomRightRadius, 0f)
        )
    }
    // Reached whether or not a colour was set, and after the last read from the array, which must
    // not be read once recycled.
    a.recycle()
}

class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass constructor, so the background set here replaces one from the
     * style, but only when a colour attribute is given.
     */
    init { applyRoundBackground(attrs) }
}

class RoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}

open class RoundEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}

/**
 * The layouts pass 0 as their default style attribute, while the text views pass their platform
 * style so they keep their normal look.
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}

class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}

class RoundRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}

class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init { applyRoundBackground(attrs) }
}
