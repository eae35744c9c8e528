/*
 * Sets a view's selected state, which selector drawables and colors react to.
 */
package app.ui.util

import android.view.View

object ViewUtils {

    @JvmStatic
    fun setViewSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
