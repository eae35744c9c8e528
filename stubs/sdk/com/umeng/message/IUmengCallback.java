// Stand-in for com.umeng.message.IUmengCallback of the Umeng push SDK (see PushAgent).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
