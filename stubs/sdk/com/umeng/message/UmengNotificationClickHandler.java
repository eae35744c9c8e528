// Stand-in for com.umeng.message.UmengNotificationClickHandler of the Umeng push SDK (see PushAgent).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /** Brings the app to the front. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The messages of this stand-in name no activity, so the app is brought to the front. */
    public void openActivity(Context context, UMessage msg) {
        launchApp(context, msg);
    }

    /** The messages of this stand-in carry no url, so the app is brought to the front. */
    public void openUrl(Context context, UMessage msg) {
        launchApp(context, msg);
    }

    /** A tap on a message's notification, handled as the message's "after_open" asks. */
    public void handleMessage(Context context, UMessage msg) {
        switch (msg.after_open) {
            case "go_custom" -> dealWithCustomAction(context, msg);
            case "go_activity" -> openActivity(context, msg);
            case "go_url" -> openUrl(context, msg);
            default -> launchApp(context, msg);
        }
    }
}
