/*
 * Holds one store's part of an order being confirmed (amounts, available coupons, chosen coupon
 * code and goods) and passes it between Android components through Parcel. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them: id, name, logo, coupon code,
 * four amounts, then the coupon list and the goods list. Because couponInfos comes before
 * couponCode in the constructor but is written after the amounts, the constructor passes null for
 * it and fills both lists afterwards. coupon() then finds the chosen coupon in couponInfos by its
 * code.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SureOrderStoreInfo(
    /*店铺id*/
    val storeId: Long? = 0L,
    /*店铺名称*/
    val storeName: String? = "",
    /*店铺log*/
    val storeLogo: String? = "",
    /*优惠信息*/
    var couponInfos: ArrayList<CouponInfo>? = null,
    /*优惠码*/
    val couponCode: String? = null,
    /*店铺商品总金额*/
    val storeGoodsAmount: BigDecimal? = BigDecimal.ZERO,
    /*店铺商品物流总金额=*/
    val storeFreightAmount: BigDecimal? = BigDecimal.ZERO,
    /*商品优惠总金额=满剪(优惠券直减优惠码作用计算得出)*/
    val storeCouponAmount: BigDecimal? = BigDecimal.ZERO,
    /*店铺实付款=商品总金额+物流总金额-商品优惠总金额*/
    val storeNeedPayAmount: BigDecimal? = BigDecimal.ZERO,
    /*商品列表*/
    var goodsList: ArrayList<SureOrderProduct>? = null
) : Parcelable {

    /**
     * Reads mirror writeToParcel. readValue pairs with writeValue so a null storeId survives, and
     * the safe casts keep a null amount as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal
    ) {
        // readTypedList fills an existing list, so both lists are created first and are non-null
        // after unparcelling.
        couponInfos = ArrayList()
        goodsList = ArrayList()
        parcel.readTypedList(couponInfos, CouponInfo.CREATOR)
        parcel.readTypedList(goodsList, SureOrderProduct.CREATOR)
    }

    /**
     * Returns the first coupon whose code equals couponCode, or null when the list is null or
     * empty or nothing matches. Example: couponCode "A" with coupons [B, A] returns the second. A
     * null couponCode matches a coupon whose code is also null.
     */
    fun coupon(): CouponInfo? {
        if (hasCoupon()) {
            couponInfos?.forEach {
                if (it.couponCode == couponCode) {
                    return it
                }
            }
            return null
        }
        return null
    }

    /**
     * True only for a non-null, non-empty list, whether or not any entry matches couponCode.
     */
    fun hasCoupon(): Boolean {
        return couponInfos?.isNotEmpty() ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(storeId)
        parcel.writeString(storeName)
        parcel.writeString(storeLogo)
        parcel.writeString(couponCode)
        parcel.writeSerializable(storeGoodsAmount)
        parcel.writeSerializable(storeFreightAmount)
        parcel.writeSerializable(storeCouponAmount)
        parcel.writeSerializable(storeNeedPayAmount)
        // The lists go last to match the reads that follow the delegating constructor call.
        parcel.writeTypedList(couponInfos)
        parcel.writeTypedList(goodsList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, so the companion carries that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<SureOrderStoreInfo> {
        override fun createFromParcel(parcel: Parcel): SureOrderStoreInfo {
            return SureOrderStoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderStoreInfo?> {
            return arrayOfNulls(size)
        }
    }

}
