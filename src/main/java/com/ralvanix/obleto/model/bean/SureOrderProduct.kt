/*
 * Holds one product line of an order confirmation (ids, name, picture, count, prices, three spec
 * strings, store and freight) and moves it through an Android Parcel; the class also implements
 * Serializable. writeToParcel and the Parcel constructor must list the fields in the same order.
 * Nullable ids and missing strings are changed to fixed values on the way through.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

class SureOrderProduct(

    var cartId: Long = 0,

    var productId: Long = 0,
    var skuId: Long = 0,

    var name: String = "",

    var pic: String = "",
    var count: Int = 0,

    var price: BigDecimal = BigDecimal.ZERO,
    var totalPrice: BigDecimal = BigDecimal.ZERO,

    var sp1: String = "",
    var sp2: String = "",
    var sp3: String = "",

    var storeId: Long? = 0,
    var freightAmount: BigDecimal = BigDecimal.ZERO,

    var shareMemberId: Long? = -1
) : Parcelable, Serializable {
    /**
     * The field order here must match the Parcel constructor's reads one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cartId)
        parcel.writeLong(productId)
        parcel.writeLong(skuId)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(count)
        parcel.writeSerializable(price)
        parcel.writeSerializable(totalPrice)
        parcel.writeString(sp1)
        parcel.writeString(sp2)
        parcel.writeString(sp3)
        // A null storeId is written as 0, so it reads back as 0 rather than null.
        parcel.writeLong(storeId?: 0)
        parcel.writeSerializable(freightAmount)
        parcel.writeLong(shareMemberId ?:0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Missing strings become "" and missing or non-BigDecimal amounts become ZERO. For example, a
     * null shareMemberId arrives as 0, but -1 stays -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
        parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
        parcel.readLong()
    )

    /**
     * The companion must be named CREATOR so Parcelable code can find it when unpacking.
     */
    companion object CREATOR : Parcelable.Creator<SureOrderProduct> {
        override fun createFromParcel(parcel: Parcel): SureOrderProduct {
            return SureOrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
