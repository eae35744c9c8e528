/*
 * Adds a clear button to a rounded edit text: the right compound drawable shows only while the
 * field is focused and holds text, and tapping it empties the field. The view is its own focus
 * listener and text watcher, so onFocusChange and onTextChanged toggle the icon and onTouchEvent
 * handles the tap.
 */
package com.ralvanix.obleto.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralvanix.obleto.R
import com.ralvanix.widget.common.round.RoundEditText

class ClearRoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : RoundEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除图标
     */
    private var clearIcon: Drawable? = null

    /**
     * Lets onTextChanged show the icon only while the field has focus.
     */
    private var focused = false


    init {
        initClearIcon()
    }

    fun initClearIcon() {
        // A right drawable given in XML is used before the delete selector; its bounds are halved,
        // so a 48x48 drawable draws at 24x24.
        clearIcon = getCompoundDrawables()[2]
        if (clearIcon == null) {
            clearIcon = resources.getDrawable(R.drawable.delete_selector)
        }
        clearIcon!!.setBounds(0, 0, clearIcon!!.intrinsicWidth / 2, clearIcon!!.intrinsicHeight / 2)
        setClearIconVisible(false)
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.length > 0)
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (focused) {
            setClearIconVisible(s.length > 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit zone spans the right drawable area up to the right padding edge;
                // super.onTouchEvent still runs after the text is cleared.
                val isInnerWidth: Boolean = event.x > width - totalPaddingRight && event.x < width - paddingRight
                if (isInnerWidth) {
                    this.setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置删除的icon显示与隐藏
     *
     * @param visible 是否可见
     */
    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }
}
