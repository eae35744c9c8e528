/*
 * Holds one shipping address and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fifteen fields in constructor order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Identity rests on id alone, so two
 * addresses with the same id are equal even when their other fields differ.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddress(var city: String?, var cityId: Int, var defaultStatus: Int = 0, val detailAddress: String? = "", val id: Int, val memberId: Int, val name: String?, val phoneNumber: String? = "", val postCode: String? = "", var province: String? = "", var provinceId: Int, var region: String? = "", var regionId: Int, var street: String? = "", var streetId: Int) : Parcelable {

    /**
     * The reads must match writeToParcel field by field, with strings and ints in the same
     * sequence; swapping any two shifts every later value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt()
    )

    companion object {
        // These are the values compared against defaultStatus; isDefaultAddr is true only when
        // defaultStatus is 1.
        const val isNotDefault = 0
        const val isDefault = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(source: Parcel): ShippingAddress = ShippingAddress(source)
            override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
        }
    }

    /**
     * 地址详情
     */
    fun addressDetail(): String {
        // The parts are joined with no separator, and a null part is appended as the text "null"
        // by Kotlin string concatenation.
        return province + city + region + street + detailAddress
    }

    /**
     * 用id去对比是否等价
     */
    override fun equals(other: Any?): Boolean = other != null && (other is ShippingAddress) && other.id == this.id

    /**
     * This is consistent with equals because both use only id.
     */
    override fun hashCode(): Int = id

    /**
     * 判断是否是默认地址
     */
    fun isDefaultAddr(): Boolean = isDefault == this.defaultStatus

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeInt(cityId)
        writeInt(defaultStatus)
        writeString(detailAddress)
        writeInt(id)
        writeInt(memberId)
        writeString(name)
        writeString(phoneNumber)
        writeString(postCode)
        writeString(province)
        writeInt(provinceId)
        writeString(region)
        writeInt(regionId)
        writeString(street)
        writeInt(streetId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
