// Stand-in for com.tencent.tauth.Tencent of the QQ Open SDK, which no package registry serves.
// There is no QQ app or QQ server here: login and share answer IUiListener.onCancel(), unless a
// test's own call to setNextResult() has set the answer of the next request (a JSONObject is
// handed to onComplete, a UiError to onError).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static Object nextResult;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answer(listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(listener);
    }

    /** No QQ activity is ever started here, so no activity result belongs to this SDK. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** For tests only: what the next login or share answers. */
    public static void setNextResult(Object result) {
        nextResult = result;
    }

    private static void answer(IUiListener listener) {
        Object result = nextResult;
        nextResult = null;
        if (listener == null) return;
        if (result instanceof UiError) {
            listener.onError((UiError) result);
        } else if (result != null) {
            listener.onComplete(result);
        } else {
            listener.onCancel();
        }
    }
}
