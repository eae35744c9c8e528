package com.ralvanix.obleto.view.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/** Pays a signed Alipay order string in the Alipay app (off the main thread) and reports on the main thread. */
object PayHelper {
    /** Alipay's resultStatus of a completed payment; anything else is unpaid. */
    private const val PAID = "9000"

    fun pay(activity: Activity, orderInfo: String, callback: PayCallback) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            Handler(Looper.getMainLooper()).post {
                if (result["resultStatus"] == PAID) callback.onSuccess(result.toString())
                else callback.onError(result["memo"] ?: result.toString())
            }
        }.start()
    }
}
