/*
 * Edit text that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties the field when that icon is tapped. It registers itself as its own focus
 * listener and text watcher, and both paths update the icon through setClearVisible.
 */
package com.ralvanix.widget.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ralvanix.widget.R

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle) :AppCompatEditText(context,attrs,defStyleAttr),
    View.OnFocusChangeListener,
    TextWatcher{

    private var clearDrawable: Drawable? = null
    private var focused = false

    init {
        initView(context,attrs)
    }

    fun initView(context: Context,attrs: AttributeSet?){
        val c = context.obtainStyledAttributes(attrs,R.styleable.ClearEditText)
        clearDrawable = c.getDrawable(R.styleable.ClearEditText_clearDrawable)
        c.recycle()

        clearDrawable?.also {
            // Bounds must be set here because setCompoundDrawables uses each drawable's existing
            // bounds.
            it.setBounds(0,0,it.intrinsicWidth,it.intrinsicHeight)
        }

        setClearVisible(false)

        // Assigning another focus listener later replaces this one and stops focused from being
        // updated.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null){
            // The tap must land in the strip between the end of the text area and the right
            // padding, which holds the icon. With width 500, paddingRight 20 and totalPaddingRight
            // 80, x must fall between 420 and 480.
            if(event.x > width - totalPaddingRight && event.x < width - paddingRight){
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        focused  = hasFocus
        if(hasFocus){
            setClearVisible(!text.isNullOrEmpty() && text?.isNotEmpty()!!)
        }else{
            setClearVisible(false)
        }
    }


    fun setClearVisible(visible:Boolean){
        val clear = if (visible) clearDrawable else null
        // Index 2 is the right drawable; the other three are passed back unchanged.
        setCompoundDrawables(compoundDrawables[0],compoundDrawables[1],clear,compoundDrawables[3])
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Without focus the icon stays hidden, whatever the text.
        if(focused){
            setClearVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
