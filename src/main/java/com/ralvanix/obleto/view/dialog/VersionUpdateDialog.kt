/*
 * Shows a version update prompt with a title, release notes, an update button and a close icon.
 * The init block runs initViews during construction, so Builder.build can fill in the views right
 * after creating the dialog. Builder collects text, visibility and listener settings and applies
 * them to a new dialog on each build call. Neither listener dismisses the dialog; each callback
 * receives the dialog and must close it itself.
 */
package com.ralvanix.obleto.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ralvanix.obleto.R

class VersionUpdateDialog : Dialog {
    var contentView: TextView? = null
        private set
    var updateButton: Button? = null
        private set
    var closeView: ImageView? = null
        private set
    var titleView: TextView? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    private fun initViews() {
        setContentView(R.layout.dlg_version_update)
        setCanceledOnTouchOutside(false)
        titleView = findViewById(R.id.tvTitle)
        closeView = findViewById(R.id.ivClose)
        contentView = findViewById(R.id.tvContent)
        updateButton = findViewById(R.id.btnUpdate)
    }

    init {
        initViews()
    }

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

    interface CancelListener {
        fun onCancel(dialog: Dialog)
    }

    class Builder(private val context: Context) {
        private var content: String? = null
        private var title: String? = null
        private var confirmText: String? = null
        private var confirmListener: ConfirmListener? = null
        private var cancelListener: CancelListener? = null
        /**
         * Defaults to true; false hides the close icon in build.
         */
        private var showClose: Boolean = true

        fun build(): VersionUpdateDialog {
            val dialog = VersionUpdateDialog(context, R.style.custom_dialog2)
            // TextUtils.isEmpty treats both null and "" as absent, so the title view is hidden
            // instead of left blank.
            if (!TextUtils.isEmpty(title)) {
                dialog.titleView?.text = title
            } else {
                dialog.titleView?.visibility = View.GONE
            }
            dialog.contentView?.text = content
            // A null confirmText falls back to the built-in button label.
            dialog.updateButton?.text = if (confirmText != null) confirmText else "立即更新"
            if (!showClose) {
                dialog.closeView?.visibility = View.GONE
            }
            // Without a cancel listener the close icon gets no click handler here, so tapping it
            // does nothing.
            if (cancelListener != null) {
                dialog.closeView?.setOnClickListener { cancelListener!!.onCancel(dialog) }
            }
            // The lambdas read the Builder's listener fields when clicked, not when build runs.
            if (confirmListener != null) {
                dialog.updateButton?.setOnClickListener { confirmListener!!.onConfirm(dialog) }
            }

            return dialog
        }

        fun setShowClose(_showClose: Boolean): Builder {
            showClose = _showClose
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setCancelListener(cancelListener: CancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

    }
}
