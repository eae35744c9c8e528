package app.mall.util

import java.net.URLConnection

object MimeTypes {
    /** The content type for a file name's extension, "application/octet-stream" when unknown. */
    fun typeOf(fileName: String): String = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
}

/** The name with every character other than letters, digits, '.', '_' and '-' replaced by '_'. */
fun String.sanitize(): String = replace(Regex("[^A-Za-z0-9._-]"), "_")
