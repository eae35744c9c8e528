/*
 * Writes a downloaded byte stream to the file named by an attachment, as an RxJava consumer used
 * in a doOnNext step. Each call creates the save directory if needed and checks that the resolved
 * file stays inside it. It then replaces any existing file and hands the stream to
 * FileUtils.saveStream. Errors are logged and rethrown, so the stream ends in error.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.obleto.model.bean.AttachInfo
import io.reactivex.functions.Consumer
import app.util.Logger
import app.util.FileUtils
import java.io.File
import java.io.InputStream

class FileSaver(private val saveDir: String, private val info: AttachInfo) : Consumer<InputStream> {
    override fun accept(t: InputStream) {
        try {
            val directory = File(saveDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val destFile = File(directory, info.fileName)
            // The trailing separator stops a sibling directory such as /data/dl2 from matching the
            // prefix of /data/dl.
            val basePath = directory.canonicalPath.let {
                if (it.endsWith(File.separator)) it else it + File.separator
            }
            // A name such as ../x resolves above saveDir and is rejected here, before any existing
            // file is deleted or written.
            if (!destFile.canonicalPath.startsWith(basePath)) {
                throw IllegalArgumentException("File name outside of save directory: ${info.fileName}")
            }
            if (destFile.exists()) {
                destFile.delete()
            }
            // A missing parent directory fails the save and is logged below
            destFile.parentFile?.run {
                if (!this.exists()) {
                    destFile.parentFile?.mkdirs() ?: throw NullPointerException()
                }
            } ?: throw NullPointerException()
            FileUtils.saveStream(t, destFile.path)
        } catch (e: Exception) {
            // Any failure is logged here and passed on to the caller.
            Logger.info("文件下载失败，异常：${e.message}")
            Logger.error(e)
            throw e
        }
    }

}
