package base.net.http.callback.listener

/** Progress of an upload: bytes sent so far out of [total]. */
interface ApiListener {
    fun onProgress(current: Long, total: Long)
}
