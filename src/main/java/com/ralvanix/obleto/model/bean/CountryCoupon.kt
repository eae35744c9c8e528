/*
 * Describes a member's stored-value card, with its ids, status and type codes, dates kept as
 * strings and amounts as BigDecimal, and makes it Parcelable so Android can pass it inside a
 * Parcel. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds each instance through that constructor.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class CountryCoupon(    //明细id
        val detailId: Long = 0,
        //卡ID
        val cardId: Long = 0,
        //至尊卡批次编号(P0020)
        val cardBatch: String = "",
        //持有人会员ID
        val receiverMemberId: Long = 0,
        //外部条码
        val cardNo: String = "",
        //卡状态(1:可用 2:锁定 3:禁用 4:失效)
        val status: Int = 0,
        //生成日期
        val createTime: String = "",
        //0 平台卡。复国卡：1 商圈卡/简易卡：2 企业卡：3 代付款卡
        val type: Int = 0,
        //购买时类型8扫码购、9代客购买
        val sourceType: Int = 0,
        //有效期 yyyy-MM-dd || 长期有效
        val endTime: String = "",
        //门店名称
        val storeNames: String = "",
        //余额
        val balance: BigDecimal = BigDecimal.ZERO,
        //卡面值
        val cardMoney: BigDecimal = BigDecimal.ZERO,
        // 可抵扣金额
        val canUseAmount: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    companion object {
        /**
         * Matches the type value 0, which the type field's comment lists as the platform card.
         */
        const val TYPE_PLANT = 0
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryCoupon> {
            override fun createFromParcel(parcel: Parcel) = CountryCoupon(parcel)

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<CountryCoupon>(size)
        }
    }

    /**
     * The order of reads must match writeToParcel step for step, because a Parcel has no field
     * names and one mismatch shifts every later value. Null strings become "" and absent or
     * non-BigDecimal amounts become zero, so the results match the primary constructor's defaults.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(detailId)
        parcel.writeLong(cardId)
        parcel.writeString(cardBatch)
        parcel.writeLong(receiverMemberId)
        parcel.writeString(cardNo)
        parcel.writeInt(status)
        parcel.writeString(createTime)
        parcel.writeInt(type)
        parcel.writeInt(sourceType)
        parcel.writeString(endTime)
        parcel.writeString(storeNames)
        // The amounts are written as Serializable and cast back to BigDecimal when read.
        parcel.writeSerializable(balance)
        parcel.writeSerializable(cardMoney)
        parcel.writeSerializable(canUseAmount)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
