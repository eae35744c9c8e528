package com.ralvanix.core.dependencies.http.file.download

import io.reactivex.functions.Consumer

import app.util.FileUtils
import app.util.Logger as LogUtil

import java.io.File
import java.io.InputStream

// Writes the downloaded stream to saveDir/fileName, replacing any existing file
class FileWriter<T>(private val saveDir: String, private val fileName: String) : Consumer<InputStream> {

    override fun accept(inputStream: InputStream) {
        try {
            val dir = File(saveDir)
            if (!dir.exists())
                dir.mkdirs()
            val f = File(dir, fileName)
            // An existing file is deleted first, so the result holds only this download.
            if (f.exists())
                f.delete()

            // fileName may contain subfolders, so the file's own parent directory is created as
            // well.
            val parentFile = f.parentFile
            if (!parentFile!!.exists()) {
                parentFile.mkdirs()
            }

            FileUtils.saveStream(inputStream, f.path)


        } catch (ex: Exception) {
            // Write failures are logged here and then passed on to the stream.
            LogUtil.debug("文件下载失败，异常：" + ex.message)
            LogUtil.error(ex)
            throw ex
        }

    }
}
