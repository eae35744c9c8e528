/*
 * Describes a courier company and its tracking number, and makes it Parcelable so it can travel in
 * Android intents or bundles.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class ExpressInfo(
        val companyId:String = "",
        val companyName:String = "",
        val companyCode:String = "",
        val expressNo:String = ""
): Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. A null read becomes an empty
     * string, which keeps the non-null properties non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(companyCode)
        parcel.writeString(expressNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the static field name Android looks up when rebuilding the
     * object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExpressInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressInfo {
            return ExpressInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExpressInfo?> {
            return arrayOfNulls(size)
        }
    }

}
