/*
 * Forwards download progress byte counts to UpdateProgressDialog.updateProgress and ignores the
 * completed flag.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener
import com.ralvanix.obleto.view.dialog.UpdateProgressDialog

class DownloadProgressCallback(private val dialog: UpdateProgressDialog) : DownloadProgressListener {
    override fun onProgress(current: Long, total: Long, completed: Boolean) {
        dialog.updateProgress(current, total)
    }
}
