/*
 * Runs one vibration of the given length at default strength, and does nothing when no vibrator
 * service is returned.
 */
package app.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateUtil {
    fun vibrate(context: Context, millis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
