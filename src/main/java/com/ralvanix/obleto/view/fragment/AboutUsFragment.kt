/*
 * Shows the about screen and, when the version row is tapped, opens an update prompt with a fixed
 * title and release text. Confirming the prompt opens a progress dialog, sets it part way, then
 * closes the prompt; cancelling only closes the prompt.
 */
package com.ralvanix.obleto.view.fragment

import android.app.Dialog
import app.databinding.VersionBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.view.dialog.UpdateProgressDialog
import com.ralvanix.obleto.view.dialog.VersionUpdateDialog

class AboutUsFragment : BaseBindingFragment<VersionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_about_us
    }

    override fun onViewBound() {
        super.onViewBound()
        mBinding.versionView.setOnClickListener {
            // The whole prompt is built only while the fragment still has a context, so a tap
            // after detaching does nothing.
            context?.let {
                VersionUpdateDialog.Builder(it)
                    .setTitle("发现新版本")
                    .setContent("这是提示内容\\n1、更新已知bug。\\n2、更新已知bug。\\n3、更新已知bug。\\n4、更新已知bug。\\n5、更新已知bug。\\n6、更新已知bug。")
                    .setConfirmListener(object : VersionUpdateDialog.ConfirmListener {
                        override fun onConfirm(dialog: Dialog) {
                            context?.let {
                                UpdateProgressDialog.Builder(it)
                                        .setProgressListener(object : UpdateProgressDialog.ProgressListener {

                                        })
                                        .build()
                            }!!
                                    .run {
                                        // The progress dialog is shown before the prompt is
                                        // dismissed, so the two hand over without a gap; it is
                                        // given 50 out of a total of 100.
                                        show()
                                        updateProgress(50, 100)
                                        dialog.dismiss()
                                    }
                        }
                    })
                    .setCancelListener(object : VersionUpdateDialog.CancelListener {
                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    .build().show()

            }
        }
    }
}
