package com.ralvanix.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object TintUtil {

    /** A copy of the drawable tinted with color; the drawable itself (and others sharing its state) keeps its colours. */
    @JvmStatic
    fun tintDrawable(context: Context?, drawable: Drawable, color: Int): Drawable =
        DrawableCompat.wrap(drawable.constantState?.newDrawable(context?.resources)?.mutate() ?: drawable.mutate()).also {
            DrawableCompat.setTint(it, color)
        }

    /** The colour ratio of the way from one colour to the other, channel by channel (alpha too): 0 gives from, 1 gives to. */
    @JvmStatic
    fun blendColor(from: Int, to: Int, ratio: Float): Int {
        fun mix(a: Int, b: Int) = (a + (b - a) * ratio).toInt()
        return Color.argb(mix(Color.alpha(from), Color.alpha(to)), mix(Color.red(from), Color.red(to)),
            mix(Color.green(from), Color.green(to)), mix(Color.blue(from), Color.blue(to)))
    }
}
