// Stand-in for com.umeng.message.UTrack of the Umeng push SDK (see PushAgent): only its callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
