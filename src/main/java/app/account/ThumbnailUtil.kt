package app.account

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object ThumbnailUtil {
    /** The bitmap as PNG bytes (a share thumbnail), recycling it afterwards when [recycle] is set. */
    fun toByteArray(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (recycle) bitmap.recycle()
        return output.toByteArray()
    }
}
