/*
 * Carries a signed app-pay response between Android components as a Parcelable. writeToParcel
 * writes the nested response, then sign, then sign_type. The Parcel constructor reads them back in
 * that same order and passes them to the three-argument constructor.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class PayResultInfo() : Parcelable {
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse? = null
    var sign: String? = null
    var sign_type: String? = null

    constructor(alipay_trade_app_pay_response: AlipayTradeAppPayResponse?, sign: String?, sign_type: String?) : this() {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response
        this.sign = sign
        this.sign_type = sign_type
    }

    /**
     * The reads must match the write order exactly. The nested type's class loader is passed so
     * that its own creator can be resolved.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<AlipayTradeAppPayResponse>(AlipayTradeAppPayResponse::class.java.classLoader),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null nested response is written as null and comes back as null from readParcelable.
        writeParcelable(alipay_trade_app_pay_response, 0)
        writeString(sign)
        writeString(sign_type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResultInfo> = object : Parcelable.Creator<PayResultInfo> {
            override fun createFromParcel(source: Parcel): PayResultInfo = PayResultInfo(source)
            override fun newArray(size: Int): Array<PayResultInfo?> = arrayOfNulls(size)
        }
    }
}
