package com.ralvanix.core.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvanix.core.R

/**
 * Message dialog with an optional title and two buttons. Either button closes the dialog, then
 * runs its action.
 */
open class CommonDialog(private val title: String?, private val message: String,
        private val positiveText: String?, private val positiveAction: (() -> Unit)?,
        private val negativeText: String?, private val negativeAction: (() -> Unit)?) : BaseDialogFragment() {

    /** For the system's re-creation only; such a dialog has lost its message and actions, so it closes. */
    constructor() : this(null, "", null, null, null, null)

    /**
     * Whether the negative button shows when no text is given for it.
     */
    protected open fun showsDefaultNegative(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dlg_common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tvMessage).text = message
        val tvSure = view.findViewById<TextView>(R.id.tvSure)
        tvSure.text = positiveText ?: getString(android.R.string.ok)
        tvSure.setOnClickListener {
            dismiss()
            positiveAction?.invoke()
        }
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        tvCancel.text = negativeText ?: getString(android.R.string.cancel)
        tvCancel.visibility = if (negativeText != null || showsDefaultNegative()) View.VISIBLE else View.GONE
        tvCancel.setOnClickListener {
            dismiss()
            negativeAction?.invoke()
        }
    }
}
