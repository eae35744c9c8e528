/*
 * Describes one area by id, parent pid, name and selection flag, and makes it Parcelable; the
 * fields are written and read in one fixed order.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class AreaInfo(
    var areaId: Long,
    var pid: Long,
    var areaName: String? = "",
    var isSelected: Boolean?=false
) : Parcelable {
    /**
     * readValue pairs with writeValue so that a null isSelected survives the round trip, which a
     * plain boolean write would not.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(areaId)
        dest.writeLong(pid)
        dest.writeString(areaName)
        dest.writeValue(isSelected)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaInfo> = object : Parcelable.Creator<AreaInfo> {
            override fun createFromParcel(source: Parcel): AreaInfo = AreaInfo(source)
            override fun newArray(size: Int): Array<AreaInfo?> = arrayOfNulls(size)
        }
    }
}
