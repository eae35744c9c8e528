/*
 * Copies an image into the Pictures folder of shared storage under a random name, then asks the
 * media scanner to index the copy. If that copy or broadcast throws, it falls back to inserting
 * the original file into the MediaStore images table and broadcasting a scan of the original path.
 * Each fallback call catches and logs its own error.
 */
package app.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.ui.common.ToastUtil
import app.util.FileUtils
import app.util.Logger
import com.ralvanix.obleto.R
import java.io.File
import java.util.UUID

object ImageSaver {
    fun saveImageToGallery(context: Context, file: File) {

        val mScanner = MediaScanner(context, file)

        try {
            var sdCardPath = Environment.getExternalStorageDirectory().absolutePath
            // The random UUID keeps repeated saves of the same source from replacing each other;
            // the extension is always .png whatever the source format.
            var newSaveFile = File(sdCardPath + "/Pictures/" + UUID.randomUUID() + ".png")
            FileUtils.copy(file, newSaveFile)
            val uri = Uri.fromFile(newSaveFile)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } catch (e: Exception) {
            // The insert and the broadcast sit in separate try blocks, so a failed insert still
            // lets the scan request go out.
            try {
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath,
                        file.name, null)
            } catch (e1: Exception) {
                Logger.logError(e1)
            }

            try {
                val uri = Uri.fromFile(file)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            } catch (e1: Exception) {
                Logger.logError(e1)
            }
        }


        // The success toast is shown on every path, because every exception above is caught before
        // reaching here.
        ToastUtil.showToast(context, context.getString(R.string.image_save_success), null, true)
    }
}
