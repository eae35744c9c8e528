/*
 * Opens the system package installer for an APK file in a new task. Returns without doing anything
 * when the file does not exist.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object ApkInstaller {
    fun installApk(context: Context?, apkFile: File?) {
        if (!apkFile?.exists()!!) return
        // 通过Intent安装APK文件
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // From Android N on, the file is shared as a content URI from the package's fileprovider
        // authority, with read and write grants. Older versions pass a plain file URI.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            FileProvider.getUriForFile(context!!, context.packageName + ".fileprovider", apkFile!!)
        } else {
            Uri.fromFile(apkFile)
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context?.startActivity(intent)
    }
}
