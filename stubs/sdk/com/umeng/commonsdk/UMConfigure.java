// Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng common SDK: the served SDK loads native
// code and reports to Umeng's servers at start-up, which cannot run here, so
// initialising does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
