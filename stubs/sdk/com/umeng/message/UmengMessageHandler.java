// Stand-in for com.umeng.message.UmengMessageHandler of the Umeng push SDK (see PushAgent).
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    /** The SDK's own notification for a message: its title, text and ticker. */
    public Notification getNotification(Context context, UMessage msg) {
        return new NotificationCompat.Builder(context, "umeng")
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .build();
    }

    /** A message that arrived: its notification is shown. */
    public void handleMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(msg.msg_id.hashCode(), getNotification(context, msg));
    }
}
