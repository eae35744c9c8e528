/*
 * Lets a home tab travel in a Bundle. The secondary constructor reads id then categoryName, the
 * order writeToParcel writes them.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A goods category shown as a home tab; id 0 is the home page itself.
 */
class HomeTabInfo(var id: Long = 0, var categoryName: String? = null) : Parcelable {
    constructor(source: Parcel) : this(source.readLong(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(categoryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTabInfo> = object : Parcelable.Creator<HomeTabInfo> {
            override fun createFromParcel(source: Parcel): HomeTabInfo = HomeTabInfo(source)
            override fun newArray(size: Int): Array<HomeTabInfo?> = arrayOfNulls(size)
        }
    }
}
