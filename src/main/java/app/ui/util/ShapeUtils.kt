/*
 * Builds a StateShapeDrawable from optional fill and stroke colors plus corner settings and sets
 * it as the view's background; a null color leaves that part unset.
 */
package app.ui.util

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import common.widget.drawable.StateShapeDrawable

object ShapeUtils {
    @JvmStatic
    fun applyBackground(
        view: View,
        solidColor: ColorStateList?,
        strokeColor: ColorStateList?,
        strokeWidth: Float,
        circle: Boolean,
        radius: Float,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        val background = StateShapeDrawable()
        if (solidColor != null) {
            background.setSolidColor(solidColor)
        }
        if (strokeColor != null) {
            // Stroke width is cut to an Int: 2.7 becomes 2.
            background.setStrokeColor(strokeWidth.toInt(), strokeColor)
        }
        // the circle shape only applies when neither corner radii nor a radius are given
        var circle = circle
        // Corner values go in x, y pairs in the order top-left, top-right, bottom-right,
        // bottom-left; any positive corner wins over radius, which applies only when all four are
        // 0 or less.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            background.setCornerRadii(
                floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            )
            circle = false
        } else if (radius > 0) {
            background.cornerRadius = radius
            circle = false
        }
        background.setCircle(circle)
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = background
        } else {
            view.setBackgroundDrawable(background)
        }
    }
}
