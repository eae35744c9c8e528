/*
 * Holds one order-confirmation summary (money totals, the poverty-coupon choice, and the address,
 * store-goods and coupon lists) and moves it through an Android Parcel. writeToParcel and the
 * Parcel constructor must use the same field order: seven BigDecimals, the Int flag, povertyId,
 * the address id, shareMemberId, then the three typed lists. The three list arguments are passed
 * as null to the primary constructor and filled in by the init block. This has to happen after the
 * scalars, because the lists are written last.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class  SureOrderNew(

    var totalGoodsAmount: BigDecimal? = BigDecimal.ZERO,
    var totalFreightAmount: BigDecimal? = BigDecimal.ZERO,
    var totalCouponAmount: BigDecimal? = BigDecimal.ZERO,
    var freightAmount: BigDecimal? = BigDecimal.ZERO,
    var needPayAmount: BigDecimal? = BigDecimal.ZERO,

    var totalPovertyAmount: BigDecimal? = BigDecimal.ZERO,
    var povertyAmount: BigDecimal? = BigDecimal.ZERO,

    var isUsePoverty: Int = 0,
    var povertyId: Long = 0,

    var addresses: ArrayList<ShippingAddress>? = null,
    var storeGoodsList: ArrayList<SureOrderStoreInfo>? = null,
    var povertyList: ArrayList<CountryCoupon>? = null,

    var selectedAdressId: Int? = null,

    var shareMemberId: Long? = -1
) : Parcelable {

    /**
     * Each readSerializable result is cast with as?, so a null amount written by writeToParcel
     * comes back as null, not ZERO. Position matters: a read out of order would take bytes meant
     * for another field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readInt(),
        parcel.readLong(),
        null,
        null,
        null,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readLong())
    {
        // A fresh list is built for each property and filled with that element type's CREATOR,
        // which replaces the null placeholders passed to the primary constructor.
        val addressList = ArrayList<ShippingAddress>()
        parcel.readTypedList(addressList, ShippingAddress.CREATOR)
        this.addresses = addressList
        val storeList = ArrayList<SureOrderStoreInfo>()
        parcel.readTypedList(storeList, SureOrderStoreInfo.CREATOR)
        this.storeGoodsList = storeList
        val couponList = ArrayList<CountryCoupon>()
        parcel.readTypedList(couponList, CountryCoupon.CREATOR)
        this.povertyList = couponList
    }

    /**
     * Only a positive povertyId counts as a chosen coupon. The default 0, and any negative id,
     * give false.
     */
    fun useFpq(): Boolean {
        return this.povertyId > 0
    }

    /**
     * The write order here is the contract for the Parcel constructor, so any added field must go
     * in the same place on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(totalGoodsAmount)
        parcel.writeSerializable(totalFreightAmount)
        parcel.writeSerializable(totalCouponAmount)
        parcel.writeSerializable(freightAmount)
        parcel.writeSerializable(needPayAmount)
        parcel.writeSerializable(totalPovertyAmount)
        parcel.writeSerializable(povertyAmount)
        parcel.writeInt(this.isUsePoverty)
        parcel.writeLong(this.povertyId)
        parcel.writeValue(selectedAdressId)
        // A null shareMemberId is written as 0 and reads back as 0, not null, while the default -1
        // survives unchanged.
        parcel.writeLong(shareMemberId ?:0)
        parcel.writeTypedList(this.addresses)
        parcel.writeTypedList(this.storeGoodsList)
        parcel.writeTypedList(this.povertyList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up the static CREATOR field to rebuild instances, so this companion's name
     * must stay CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SureOrderNew> {
        override fun createFromParcel(parcel: Parcel): SureOrderNew {
            return SureOrderNew(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderNew?> {
            return arrayOfNulls(size)
        }
    }
}
