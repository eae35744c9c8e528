// Stand-in for com.umeng.message.PushAgent of the Umeng push SDK: the served SDK loads native code and
// registers with Umeng's push servers, which cannot be reached here. So registration fails, the device
// never gets a token an alias could be set on, and no message ever arrives for the handlers; turning
// push on or off needs no server and succeeds.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service reachable");
    }

    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        callback.onMessage(false, "device not registered");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        callback.onMessage(false, "device not registered");
    }

    public void setNotificaitonOnForeground(boolean show) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
