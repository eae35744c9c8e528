package common.widget.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

/**
 * A rectangle or circle whose fill and stroke follow colour state lists, so a view's pressed,
 * selected and disabled states each show their own colour.
 */
class StateShapeDrawable : GradientDrawable() {

    fun setSolidColor(color: ColorStateList) = setColor(color)

    fun setStrokeColor(width: Int, color: ColorStateList) = setStroke(width, color)

    fun setCircle(circle: Boolean) {
        shape = if (circle) OVAL else RECTANGLE
    }
}
