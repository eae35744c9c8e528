package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

object FileUtils {
    /** Root of the shared storage, where downloads such as the app update go. */
    @JvmStatic
    fun getRootPath(): File = Environment.getExternalStorageDirectory()

    /** Path of the app's own directory [sub] (not created here). */
    @JvmStatic
    fun getDirPath(context: Context, sub: String): String =
        File(context.getExternalFilesDir(null) ?: context.filesDir, sub).absolutePath

    /**
     * Local path of a picked file: a file uri gives its own path, any other uri is copied into
     * the cache directory first. An unreadable uri gives "".
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } ?: return ""
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "file"}")
        input.use { saveStream(it, file.path) }
        return file.path
    }

    @JvmStatic
    fun saveStream(input: InputStream, path: String) {
        FileOutputStream(path).use { input.copyTo(it) }
    }

    @JvmStatic
    fun copy(src: File, dst: File) {
        dst.parentFile?.mkdirs()
        src.copyTo(dst, true)
    }

    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    @JvmStatic
    fun saveBitmap(dir: String, name: String, bitmap: Bitmap?): File = File(dir, name).also { if (bitmap != null) saveBitmap(it, bitmap) }

    /** "a/b.jpg?x=1" gives "b.jpg". */
    @JvmStatic
    fun getFileName(url: String?): String = (url ?: "").substringBefore('?').substringAfterLast('/')

    /** The extension with its dot ("a/b.jpg" gives ".jpg"), or "" when there is none. */
    @JvmStatic
    fun getFileSuffix(url: String?): String = getFileName(url).let { n -> if ('.' in n) n.substring(n.lastIndexOf('.')) else "" }
}
