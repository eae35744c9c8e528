package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.net.file.progress.Progress

/**
 * This is a no-op listener, passed where DownloadHelper requires a progress listener.
 */
class DownloadProgressListener :
    Progress.Listener {
    // Download progress is not shown
    override fun onProgress(
        currentIndex: Long,
        totalSize: Long,
        progress: Boolean
    ) {
    }
}
