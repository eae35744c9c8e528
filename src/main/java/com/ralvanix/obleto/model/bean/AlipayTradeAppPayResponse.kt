/*
 * Carries an Alipay app-pay trade response as nine nullable strings and makes it Parcelable, so it
 * can pass between Android components. writeToParcel writes the strings, and the Parcel
 * constructor reads them back in the same order.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class AlipayTradeAppPayResponse(
    var code: String? = null,
    var msg: String? = null,
    var app_id: String? = null,
    var out_trade_no: String? = null,
    var trade_no: String? = null,
    var total_amount: String? = null,
    var seller_id: String? = null,
    var charset: String? = null,
    var timestamp: String? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two lines on
     * either side would put values into the wrong properties.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(msg)
        dest.writeString(app_id)
        dest.writeString(out_trade_no)
        dest.writeString(trade_no)
        dest.writeString(total_amount)
        dest.writeString(seller_id)
        dest.writeString(charset)
        dest.writeString(timestamp)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * mechanism looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayTradeAppPayResponse> =
            object : Parcelable.Creator<AlipayTradeAppPayResponse> {
                override fun createFromParcel(source: Parcel): AlipayTradeAppPayResponse =
                    AlipayTradeAppPayResponse(source)

                override fun newArray(size: Int): Array<AlipayTradeAppPayResponse?> = arrayOfNulls(size)
            }
    }
}
