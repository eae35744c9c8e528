/*
 * Dialog for editing a cart product's quantity, starting from product.quantity and kept between 0
 * and 200. The text field is the single source of truth. The add and delete buttons read it
 * through readCount and write back a new value. A TextWatcher clamps typed numbers and disables
 * each button at its limit. Confirming with a non-empty field passes readCount's value to the
 * callback and dismisses.
 */
package com.ralvanix.obleto.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CartProduct

class AlterProductCountDialog(
    private val product: CartProduct,
    private val callback: (Int) -> Unit
) : BaseDialogFragment() {
    companion object {
        private const val MIN_COUNT = 0
        /**
         * Upper bound enforced by both the watcher and readCount; the add button is disabled when
         * the count equals it.
         */
        private const val MAX_COUNT = 200
    }

    private lateinit var leftButton: TextView
    private lateinit var rightButton: TextView
    private lateinit var delButton: TextView
    private lateinit var addButton: TextView
    private lateinit var sizeInput: EditText

    override fun getLayoutId(): Int {
        return R.layout.dlg_alter_product_count
    }


    override fun initView(view: View) {
        leftButton = view.findViewById(R.id.btnLeft)
        rightButton = view.findViewById(R.id.btnRight)
        delButton = view.findViewById(R.id.tvDel)
        addButton = view.findViewById(R.id.tvAdd)
        sizeInput = view.findViewById(R.id.tvSize)

        leftButton.setOnClickListener {
            dismiss()
        }

        rightButton.setOnClickListener {
            val number = sizeInput.text.toString()

            // An empty field makes confirm do nothing; unparsable text such as "-" is sent as 0,
            // because readCount falls back to MIN_COUNT.
            if (number.isNotEmpty()) {
                callback.invoke(readCount())
                dismissAllowingStateLoss()
            }
        }

        addButton.setOnClickListener {
            val number = sizeInput.text.toString()
            val count = readCount()
            // An empty field parses to MIN_COUNT, so the first tap writes "0" rather than "1".
            if (number.isEmpty()) {
                sizeInput.setText("$count")
            } else {
                // At "200" this writes "201"; the watcher then rewrites the field to "200".
                sizeInput.setText("${count + 1}")
            }
        }

        delButton.setOnClickListener {
            val number = sizeInput.text.toString()
            val count = readCount()
            if (number.isEmpty()) {
                sizeInput.setText("$count")
            } else {
                // At "0" this writes "-1"; the watcher then clamps the field back to "0".
                sizeInput.setText("${count - 1}")
            }
        }


        sizeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val number = sizeInput.text.toString()
                // Clearing the field returns before updateButtons, so both buttons keep their
                // previous enabled state.
                if (number.isEmpty()) return
                try {
                    // Text that is not an Int, such as "99999999999", throws and is left as typed;
                    // readCount then returns 0, so the delete button is disabled.
                    val num = number.toInt()
                    if (num > MAX_COUNT) {
                        // Calling setText inside afterTextChanged re-enters this watcher once; the
                        // nested pass sees an in-range value and stops.
                        sizeInput.setText(MAX_COUNT.toString())
                        sizeInput.setSelection(sizeInput.text.length)
                    } else if (num < MIN_COUNT) {
                        sizeInput.setText(MIN_COUNT.toString())
                        sizeInput.setSelection(sizeInput.text.length)
                    }
                } catch (ex: Exception) {

                }

                updateButtons()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Set last so that the watcher is already attached and the initial quantity gets clamped
        // and sets the button states.
        sizeInput.setText("${product.quantity}")
    }

    /**
     * For an out-of-range number the field is rewritten to the bound, but the parsed value is
     * returned: with "250" the field shows "200" and 250 is returned. Parse failures return
     * MIN_COUNT.
     */
    private fun readCount(): Int {
        val number = sizeInput.text.toString()
        return try {
            val num = number.toInt()
            when {
                num > MAX_COUNT -> {
                    sizeInput.setText(MAX_COUNT.toString())
                    num
                }
                num < MIN_COUNT -> {
                    sizeInput.setText(MIN_COUNT.toString())
                    num
                }
                else -> num
            }
        } catch (ex: Exception) {
            MIN_COUNT
        }
    }

    private fun updateButtons() {
        delButton.isEnabled = true
        addButton.isEnabled = true
        // Both buttons are re-enabled first, then readCount is checked against each bound, so only
        // one button can end up disabled at a time.
        if (readCount() == MIN_COUNT) {
            delButton.isEnabled = false
        }
        if (readCount() == MAX_COUNT) {
            addButton.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
