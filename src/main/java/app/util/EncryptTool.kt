package app.util

import java.security.MessageDigest

object EncryptTool {
    /** MD5 of the UTF-8 bytes as upper-case hex. */
    fun encryptMD5ToString(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray()).joinToString("") { "%02X".format(it) }
}
