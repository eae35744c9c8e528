package com.ralvanix.common.net.http.progress.listener

/** Progress of a download: bytes read so far out of [total] (-1 when unknown); [done] on the last call. */
interface DownloadProgressListener {
    fun onProgress(read: Long, total: Long, done: Boolean)
}
