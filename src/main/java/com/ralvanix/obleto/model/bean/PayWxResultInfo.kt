/*
 * Holds the six string fields of an app payment request and moves them through a Parcel.
 * writeToParcel writes appid, partnerid, prepayid, noncestr, timestamp and sign in that order. The
 * Parcel constructor feeds six readString calls into the six-argument constructor in the same
 * order, so reordering either side silently swaps values. Every field is nullable, matching
 * readString's nullable result.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class PayWxResultInfo() : Parcelable {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null

    /**
     * The Parcel constructor depends on this parameter order.
     */
    constructor(appid: String?, partnerid: String?, prepayid: String?, noncestr: String?, timestamp: String?, sign: String?) : this() {
        this.appid = appid
        this.partnerid = partnerid
        this.prepayid = prepayid
        this.noncestr = noncestr
        this.timestamp = timestamp
        this.sign = sign
    }

    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appid)
        writeString(partnerid)
        writeString(prepayid)
        writeString(noncestr)
        writeString(timestamp)
        writeString(sign)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayWxResultInfo> = object : Parcelable.Creator<PayWxResultInfo> {
            override fun createFromParcel(source: Parcel): PayWxResultInfo = PayWxResultInfo(source)
            override fun newArray(size: Int): Array<PayWxResultInfo?> = arrayOfNulls(size)
        }
    }
}
