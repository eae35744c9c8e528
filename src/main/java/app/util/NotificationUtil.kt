/*
 * Creates notification channels and builders, checks whether the user allows the app's
 * notifications, and opens the system page where the user can turn them on.
 */
package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    /** A builder on channel [channelId], which is created on first use. */
    fun createBuilder(context: Context, channelId: String, channelName: String): NotificationCompat.Builder {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every call; for an existing channel id, Android only updates the name and
        // leaves the importance as it was.
        manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        return NotificationCompat.Builder(context, channelId)
    }

    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity open the settings screen.
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
