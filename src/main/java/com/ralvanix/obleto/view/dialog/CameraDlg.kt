/*
 * Offers two choices in a bottom dialog built on the dlg_sex layout. Its tvMan and tvWoman views
 * are relabelled with the camera and photo_from_locate strings. A tap on tvMan calls callback with
 * true, and a tap on tvWoman calls it with false. tvCancel reports nothing.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class CameraDlg(private val callback: (Boolean) -> Unit) : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dlg_sex

    /**
     * All three views use this dialog as their click listener, so onClick tells them apart by id.
     */
    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvMan)
            .apply {
                setOnClickListener(this@CameraDlg)
                setText(R.string.camera)
            }
        view.findViewById<TextView>(R.id.tvWoman)
            .apply {
                setOnClickListener(this@CameraDlg)
                setText(R.string.photo_from_locate)
            }
        view.findViewById<TextView>(R.id.tvCancel)
            .apply {
                setOnClickListener(this@CameraDlg)
            }
    }

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    /**
     * The dialog closes after every click. This includes tvCancel and a null view, which match no
     * branch and so skip the callback.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMan -> {
                this.callback.invoke(true)
            }
            R.id.tvWoman -> {
                this.callback.invoke(false)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
