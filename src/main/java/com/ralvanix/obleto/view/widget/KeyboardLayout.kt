/*
 * Detects the soft keyboard by comparing the window's visible frame with the display height on
 * every global layout pass. One listener object, built in init, holds a reusable frame Rect and
 * the cached display height; attach and detach add and remove it, and each pass updates
 * keyboardHeight and reports to listener.
 */
package com.ralvanix.obleto.view.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * 键盘布局
 */

class KeyboardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            var cachedHeight: Int = 0
            // Read once from the default display and then cached; a zero result is not cached, so
            // it is fetched again on the next call.
            val screenHeight: Int
                get() {
                    if (cachedHeight > 0) {
                        return cachedHeight
                    }
                    val windowManager = context
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    cachedHeight = windowManager.defaultDisplay.height
                    return cachedHeight
                }

            override fun onGlobalLayout() {
                // Skips any pass that arrives while this layout is not attached.
                if (!isAttachedToWindow) return
                getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = screenHeight
                val heightDiff = screenHeight - visibleFrame.bottom
                var isKeyboardShowing = false
                // Anything taller than a fifth of the screen counts as a keyboard: with a 2000 px
                // screen and a visible bottom of 1200, heightDiff 800 exceeds 400; a bottom of
                // 1900 gives 100, so no keyboard is reported and keyboardHeight keeps its old
                // value.
                if (Math.abs(heightDiff) > screenHeight / SMALL_KEYBOARD_HEIGHT_RATIO) {
                    isKeyboardShowing = true
                    keyboardHeight = heightDiff
                }
                setKeyboardActive(isKeyboardShowing)
                if (listener != null) {
                    listener!!.onKeyboardChanged(isKeyboardShowing, heightDiff)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered once, since init already added it.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    var keyboardHeight: Int = 0

    var listener: KeyboardListener? = null

    fun setKeyboardActive(active: Boolean) {

    }

    interface KeyboardListener {
        fun onKeyboardChanged(isActive: Boolean, height: Int)
    }

    companion object {
        private val SMALL_KEYBOARD_HEIGHT_RATIO = 5
    }
}
