package com.ralvanix.obleto.vm

import app.obleto.core.common.network.upload.ProgressTracker
import app.util.log.Logger

class UploadProgressListener(): ProgressTracker.Listener {
    override fun onProgress(progress: Long, max: Long) {
        // Logs each progress call with both values as given.
        Logger.log("上传文件：$progress / $max")
    }

}
