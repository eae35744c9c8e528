// Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK, which no package registry serves.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
