package app.account

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/** Adds [file] to the media library as soon as it is built, then lets the connection go. */
class MediaScanner(context: Context, private val file: File) : MediaScannerConnection.MediaScannerConnectionClient {
    private val connection = MediaScannerConnection(context, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
    }
}
