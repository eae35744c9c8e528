// Stand-in for com.umeng.message.IUmengRegisterCallback of the Umeng push SDK (see PushAgent).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
