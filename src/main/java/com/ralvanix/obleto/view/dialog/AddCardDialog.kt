/*
 * Bottom-anchored dialog that reads a card number from the etMoney field, passes it to the
 * constructor callback, and then dismisses. Empty input shows the card_no_hint toast and leaves
 * the dialog open.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class AddCardDialog(
    private val callback:(String)->Unit
): BaseDialogFragment(){


    override fun initView(view: View) {
        val closeButton = view.findViewById<ImageView>(R.id.ivClose)
        closeButton.setOnClickListener {
            dismiss()
        }
        val sureButton = view.findViewById<Button>(R.id.btnSure)
        sureButton.apply {
            setOnClickListener {
                val etMoney = view.findViewById<EditText>(R.id.etMoney).text.toString()
                val etPwd = view.findViewById<EditText>(R.id.etPwd).text.toString()
                // isEmpty only checks length, so whitespace-only input passes this check and
                // reaches the callback.
                if(TextUtils.isEmpty(etMoney)){
                    Toast.makeText(requireContext(),R.string.card_no_hint,Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The callback runs before dismiss, so it receives the raw, untrimmed text while
                // the dialog is still attached.
                callback.invoke(etMoney)
                dismiss()
            }
        }
    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_add_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies before the dialog view is created.
        setStyle(STYLE_NO_TITLE,R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
