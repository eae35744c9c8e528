/*
 * Bottom-sheet sex chooser. The man option calls back with true and the woman option with false.
 * Cancel calls nothing. Every tap closes the dialog.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class SexDlg(private val callback: (Boolean) -> Unit) : BaseDialogFragment(), View.OnClickListener {
    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    /**
     * The cancel view matches no branch, so it reaches dismiss without calling the callback.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvMan -> {
                callback.invoke(true)
            }
            R.id.tvWoman -> {
                callback.invoke(false)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_sex
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvMan).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvWoman).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
