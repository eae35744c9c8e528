// Stand-in for com.umeng.message.PushAgent of the Umeng push SDK: the served SDK loads native code and
// registers with Umeng's push servers, which cannot be reached here. So registration fails, the device
// never gets a token an alias could be set on; turning push on or off needs no server and succeeds. The
// handlers the app sets are kept, and a message handed to them is shown and opened as the SDK does.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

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
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }
}
