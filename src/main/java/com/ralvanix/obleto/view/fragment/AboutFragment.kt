/*
 * Shows the app version and a subtitle with two legal links, and lets the user check for an update
 * by tapping the title. The tap calls checkVersion, and the versionEvent answer decides between a
 * message and a VersionUpdateDialog. Confirming the prompt downloads the APK through the view
 * model's DownloadHelper. Progress goes to an UpdateProgressDialog through
 * DownloadProgressCallback; the file then goes to ApkInstaller, and the screen navigates back. The
 * subtitle turns two fixed character ranges of a string resource into links that open pages in the
 * in-app browser.
 */
package com.ralvanix.obleto.view.fragment

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import app.databinding.ToolbarBinding
import app.nav.args.WebBrowserDirections
import com.ralvanix.obleto.viewModelFactory
import app.util.ApkInstaller
import app.shared.util.AppInfoHelper
import app.util.FileUtils as FileTool
import com.ralvanix.core.config.Config
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.VersionInfo
import com.ralvanix.obleto.view.dialog.UpdateProgressDialog
import com.ralvanix.obleto.view.dialog.VersionUpdateDialog
import com.ralvanix.obleto.vm.VersionViewModel
import java.io.File

class AboutFragment : BaseBindingFragment<ToolbarBinding>() {
    private val viewModel by viewModels<VersionViewModel> { viewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frg_about


    override fun onViewBound() {
        super.onViewBound()
        mBinding.tvAction.text = getString(R.string.version, AppInfoHelper.getVersionName(requireContext()))
        mBinding.tvTitle.setOnClickListener {
            viewModel.checkVersion(AppInfoHelper.getVersionName(requireContext()))
        }
        // The when has no else branch, so any versionRule other than the three listed ones
        // produces no feedback.
        viewModel.versionEvent.observe(this, Observer<VersionInfo> { versionInfo ->
            when (versionInfo.versionRule) {
                VersionInfo.NO_UPDATE -> {
                    showMessage("当前为最新版本")
                }
                VersionInfo.SUGGEST_UPDATE, VersionInfo.FORCE_UPDATE -> {
                    context?.let {
                        // Only a suggested update gets a close icon; for a forced update
                        // setShowClose(false) hides it.
                        val builder = VersionUpdateDialog.Builder(it)
                            .setTitle("发现新版本")
                            .setShowClose(versionInfo.versionRule == VersionInfo.SUGGEST_UPDATE)
                            .setContent(versionInfo.updateInfo)
                            .setConfirmListener(object : VersionUpdateDialog.ConfirmListener {
                                override fun onConfirm(dialog: Dialog) {
                                    // The prompt is dismissed first because VersionUpdateDialog
                                    // never closes itself on confirm.
                                    dialog.dismiss()
                                    val saveDir = viewModel.getApkPath()
                                    val fileName = FileTool.getFileName(versionInfo.fileUrl)
                                    val progressDialog = context?.let { it1 ->
                                        UpdateProgressDialog.Builder(it1)
                                            .setProgressListener(object : UpdateProgressDialog.ProgressListener {
                                            })
                                            .build()
                                    }
                                    progressDialog!!.show()
                                    // The relative fileUrl is appended to Config.baseUrl. Progress
                                    // reaches the dialog through DownloadProgressCallback and the
                                    // outcome through onResult; saveDir and fileName are the last
                                    // two arguments.
                                    viewModel.mDownloadHelper.download(
                                        Config.baseUrl + versionInfo.fileUrl,
                                        DownloadProgressCallback(progressDialog),
                                        object : DownloadHelper.DownloadCallback {
                                            override fun onResult(success: Boolean, file: File?) {
                                                // The progress dialog closes on both success and
                                                // failure before either branch runs.
                                                progressDialog.dismiss()
                                                if (success) {
                                                    // `it` is the Context captured by the outer let, so
                                                    // installing does not depend on the fragment still
                                                    // being attached. The isAdded checks guard only
                                                    // navigation and showMessage.
                                                    ApkInstaller.installApk(it, file!!)
                                                    if (isAdded) navigateBack()
                                                } else if (isAdded) {
                                                    showMessage("更新失败")
                                                }
                                            }
                                        }, saveDir!!, fileName)
                                }
                            })
                            .setCancelListener(object : VersionUpdateDialog.CancelListener {
                                override fun onCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                        builder.build().show()
                    }
                }
            }
        })
        // Span offsets are character indices into this string resource, with the end excluded: 1
        // to 5 covers characters 1 through 4. Changing the resource text shifts which characters
        // become links.
        val sp = SpannableStringBuilder(getString(R.string.user_service_and_secret11))
        // EXCLUSIVE_INCLUSIVE lets text inserted right at the end index join the clickable span.
        // The colour span uses EXCLUSIVE_EXCLUSIVE and would not grow.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    WebBrowserDirections.toWebBrowser(
                        "https://docs.shop.example/agreement.html",
                        title = getString(R.string.user_service_and_secret3)
                    )
                )
            }
        }, 1, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.xy)
            ), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    WebBrowserDirections.toWebBrowser(
                        "https://docs.shop.example/privacy.html",
                        title = getString(R.string.user_service_and_secret4)
                    )
                )
            }
        }, 8, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.xy)
            ), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvSubtitle.apply {
            text = sp
            // LinkMovementMethod routes taps to the ClickableSpans; without it the coloured ranges
            // would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
