package com.ralvanix.obleto.view.fragment

import app.shared.core.net.http.progress.ProgressReporter
import com.ralvanix.obleto.view.dialog.UpdateProgressDialog

class DownloadProgressCallback(private val dialog: UpdateProgressDialog) : ProgressReporter.DownloadProgressListener {
    override fun onProgress(current: Long, total: Long, completed: Boolean) {
        dialog.updateProgress(current, total)
    }
}
