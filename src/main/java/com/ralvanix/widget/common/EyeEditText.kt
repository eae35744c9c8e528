package com.ralvanix.widget.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ralvanix.widget.R

/**
 * Password field with an eye icon on the right: a tap on the icon shows or hides the password.
 * The icon's level is 1 while the password shows and 0 while it is hidden.
 */
class EyeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val eyeDrawable: Drawable?
    private var isPasswordShown = false

    init {
        val c = context.obtainStyledAttributes(attrs, R.styleable.EyeEditText)
        eyeDrawable = c.getDrawable(R.styleable.EyeEditText_eyeDrawable) ?: context.getDrawable(R.drawable.eye_edit_toggle)
        c.recycle()
        eyeDrawable?.setBounds(0, 0, eyeDrawable.intrinsicWidth, eyeDrawable.intrinsicHeight)
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], eyeDrawable, compoundDrawables[3])
        showPassword(false)
    }

    private fun showPassword(show: Boolean) {
        isPasswordShown = show
        eyeDrawable?.level = if (show) 1 else 0
        transformationMethod = if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Changing the transformation moves the cursor to the start.
        setSelection(text?.length ?: 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && eyeDrawable != null &&
            event.x > width - totalPaddingRight && event.x < width - paddingRight) {
            showPassword(!isPasswordShown)
        }
        return super.onTouchEvent(event)
    }
}
