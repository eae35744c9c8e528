/*
 * Carries a delivery recipient and their address between Android components as a Parcelable,
 * writing seven nullable strings and reading them back in the same order. address() joins the
 * address parts into one display string.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

class CreateOrderAddress(
    val username: String? = "",
    val phoneNumber: String? = "",
    val province: String? = "",
    val city: String? = "",
    val region: String? = "",
    val receiverStreet: String? = "",
    val detailAddress: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The parts are joined with no separators, and a null part appears as the text "null", because
     * Kotlin's + on a String? turns null into that text.
     */
    fun address(): String = province + city + region + receiverStreet + detailAddress

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(phoneNumber)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(receiverStreet)
        parcel.writeString(detailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes it the static CREATOR field that Android reads
     * when unparceling.
     */
    companion object CREATOR :Parcelable.Creator<CreateOrderAddress> {
        override fun createFromParcel(parcel: Parcel): CreateOrderAddress {
            return CreateOrderAddress(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderAddress?> {
            return arrayOfNulls(size)
        }
    }
}
