package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lets the pages draw behind the status bar; pages with a title bar then colour it. */
    fun initStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarDefault(activity)
    }

    /** A bar of [color], with dark icons when the colour is light. */
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars =
            Color.alpha(color) < 128 || ColorUtils.calculateLuminance(color) > 0.5
    }

    /** A transparent bar with dark icons over the page's own header. */
    fun setStatusBarDefault(activity: Activity) = setStatusBarColor(activity, Color.TRANSPARENT)

    fun setTransparent(activity: Activity) = setStatusBarDefault(activity)
}
