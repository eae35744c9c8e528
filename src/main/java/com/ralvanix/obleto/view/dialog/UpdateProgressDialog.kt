/*
 * Shows a download progress dialog whose bar and percentage label follow values reported through
 * updateProgress; outside touches do not close it. updateProgress turns byte counts into a whole
 * percentage and posts it as a message to ProgressHandler. The handler applies it to the views on
 * the thread whose Looper it was bound to when the dialog was built, so callers may report from
 * another thread. The label slides along the bar using barWidth, which a layout listener keeps in
 * step with the bar's real width.
 */
package com.ralvanix.obleto.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import com.ralvanix.obleto.R

class UpdateProgressDialog : Dialog {
    var progressBar: ProgressBar? = null
        private set
    var progressText: TextView? = null
        private set
    /**
     * Bar width in pixels. The label offset is computed from it, so it must follow the laid-out
     * width.
     */
    private var barWidth: Int = 0
    private var progressX: Float = 0f
    private val progressMessageCode: Int = 100
    private val handler = ProgressHandler(this)

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    init {
        initViews()
    }

    fun updateProgress(current: Long, total: Long) {
        // Whole percent, truncated: current 512 of total 2048 gives 51200 / 2048 = 25. A zero
        // total yields 0 instead of dividing by zero.
        val progress = (if (total != 0L) (current * 100) / total else 0).toInt()
        val msg = handler.obtainMessage(progressMessageCode)
        msg.arg1 = progress
        handler.sendMessage(msg)
    }

    interface ProgressListener {

    }

    /**
     * Handler() with no argument binds to the Looper of the constructing thread, so handleMessage
     * runs there no matter which thread sent the message.
     */
    private class ProgressHandler(private val dialog: UpdateProgressDialog) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == dialog.progressMessageCode) {
                val progress = msg.arg1
                // Maps percent to a pixel position: 25% on an 800 px bar gives a progressX of 200.
                dialog.progressX = ((progress * 1.0f) / 100 * dialog.barWidth)
                //解决TextView越界问题
                if (dialog.progressText!!.width + dialog.progressX <= dialog.barWidth) {
                    // Shifts the label back by 15 dp from the current point. At density 2,
                    // dpToPixels gives 30, so a progressX of 200 becomes a translationX of 170.
                    dialog.progressText!!.translationX =
                        (dialog.progressX - dialog.dpToPixels(dialog.context, 15))
                }
                dialog.progressBar!!.progress = progress
                dialog.progressText!!.text = dialog.context.resources.getString(R.string.update_progress, progress)
            }
        }
    }

    fun initViews() {
        setContentView(R.layout.dlg_update_progress)
        setCanceledOnTouchOutside(false)
        progressBar = findViewById(R.id.pBar)
        progressText = findViewById(R.id.tvProgress)
        // The bar may not be measured yet at this point, so the listener below refreshes barWidth
        // after every layout.
        barWidth = progressBar!!.width
        progressBar!!.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> barWidth = v.width }
    }

    private fun dpToPixels(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 2.75 is 41.25
        // + 0.5, which truncates to 41.
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }

    class Builder(private val context: Context) {
        private lateinit var progressListener: ProgressListener
        fun build(): UpdateProgressDialog {
            val dialog = UpdateProgressDialog(context, R.style.custom_dialog2)
            //监听控件宽度是否已经测量完毕
            if (::progressListener.isInitialized) {
                val observer = dialog.progressBar!!.viewTreeObserver
                val listener = LayoutListener(dialog)
                observer.addOnGlobalLayoutListener(listener)
            }
            return dialog
        }

        private class LayoutListener(private val dialog: UpdateProgressDialog) :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
            }
        }


        /**
         **进度变化监听
         **/

        fun setProgressListener(pBarListener: ProgressListener): Builder {
            this.progressListener = pBarListener
            return this
        }
    }
}
