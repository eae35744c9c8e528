/*
 * Implements the shared download progress callback with an empty body, so any progress reports
 * passed to it are dropped.
 */
package com.ralvanix.obleto.view.fragment


class DownloadProgressListener :
    com.ralvanix.common.net.http.progress.listener.DownloadProgressListener {
    // Download progress is not shown
    override fun onProgress(
        currentIndex: Long,
        totalSize: Long,
        progress: Boolean
    ) {
    }
}
