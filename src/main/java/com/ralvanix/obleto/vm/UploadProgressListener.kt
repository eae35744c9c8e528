/*
 * Logs upload progress as a count and a maximum on each callback.
 */
package com.ralvanix.obleto.vm

import base.net.http.callback.listener.ApiListener
import app.util.Logger

class UploadProgressListener(): ApiListener {
    override fun onProgress(progress: Long, max: Long) {
        Logger.log("上传文件：$progress / $max")
    }

}
