/*
 * Holds one coupon's data and moves it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two lists must change together. The status checks compare fields with the
 * companion constants, and startDate and endDate reformat the stored time strings for display. The
 * two BigDecimal amounts travel as Serializable objects, and a missing or wrongly typed value
 * comes back as zero.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.text.SimpleDateFormat

class CouponInfo(
    var id: Long = 0L, //优惠券ID
    val productId: Long = 0L,
    val skuId: Long = 0L,
    var storeId: Long = 0L,
    var infoCode: String = "",
    var couponName: String = "",
    var amount: BigDecimal = BigDecimal.ZERO, //	折扣金额
    var couponValue: BigDecimal = BigDecimal.ZERO,
    var startTime: String? = "",
    var endTime: String? = "",
    var storeName: String = "",
    var range: String = "",
    var status: Int = 0,
    var statusName: String? = "",
    var description: String = "",
    var couponCode: String = "",
    var couponScope: String = "",
    var typeName: String = "",
    var useCondition: String = "",
    val type: Int = TYPE_MJ, //券类型：1满减券  2商品优惠券
    val iemi: Int = 0,
    val infoStatus: Int = 0,
    var holdstatus: Boolean = false, //false 没领取 true 领取
    val productList: ArrayList<ProductInfo>? = null
) : Parcelable {
    companion object {
        const val TYPE_MJ = 1
        const val TYPE_PRODUCT = 2
        const val IS_GET = 0
        const val STATUS_INVALID = 0
        const val STATUS_PUBLISH = 1
        const val STATUS_GET = 2
        const val STATUS_USED = 3
        const val STATUS_UN = 4
        const val STATUS_HISTORY = 5
        const val INFO_STATUS_NORMAL = 0
        const val INFO_STATUS_OUT = 1
        const val INFO_STATUS_NO = 2
        const val INFO_STATUS_DELETE = 3
        const val IEMI_NO = 0
        const val IEMI_EXIST = 1

        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfo> = object : Parcelable.Creator<CouponInfo> {
            override fun createFromParcel(parcel: Parcel): CouponInfo {
                return CouponInfo(parcel)
            }

            override fun newArray(size: Int): Array<CouponInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // productList is not written to the parcel and stays at its default
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        (parcel.readSerializable() as? BigDecimal) ?: BigDecimal.ZERO,
        (parcel.readSerializable() as? BigDecimal) ?: BigDecimal.ZERO,
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1
    )

    /**
     * Reads only the holdstatus flag and ignores status, while hasMineGet checks status instead,
     * so the two answers can differ for the same coupon.
     */
    fun hasGet(): Boolean {
        return holdstatus
    }

    fun hasMineGet(): Boolean {
        return status == STATUS_GET
    }

    fun isUsed(): Boolean {
        return false
    }

    /**
     * Both conditions must hold: type 2 with iemi 1 gives true, while type 2 with iemi 0 gives
     * false.
     */
    fun isProductCoupon(): Boolean {
        return type == TYPE_PRODUCT && iemi == IEMI_EXIST
    }

    // "yyyy-MM-dd HH:mm:ss" -> "yyyy.MM.dd"; unparsable input is returned unchanged
    private fun dateParse(date: String?): String {
        // A null time gives an empty string rather than reaching the parser.
        date ?: return ""
        // A value holding only the date part, without the time, fails the parse with the full
        // pattern and so comes back in its original form.
        return try {
            val sdf2 = SimpleDateFormat("yyyy.MM.dd")
            val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf2.format(sdf1.parse(date))
        } catch (e: Exception) {
            date
        }
    }

    fun endDate(): String {
        return dateParse(endTime)
    }

    fun startDate(): String {
        return dateParse(startTime)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write matches the Parcel constructor field for field. startTime, endTime and statusName
     * may be written as null, and the reader keeps null for the two times but turns a null
     * statusName into an empty string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(productId)
        dest.writeLong(skuId)
        dest.writeLong(storeId)
        dest.writeString(infoCode)
        dest.writeString(couponName)
        dest.writeSerializable(amount)
        dest.writeSerializable(couponValue)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(storeName)
        dest.writeString(range)
        dest.writeInt(status)
        dest.writeString(statusName)
        dest.writeString(description)
        dest.writeString(couponCode)
        dest.writeString(couponScope)
        dest.writeString(typeName)
        dest.writeString(useCondition)
        dest.writeInt(type)
        dest.writeInt(iemi)
        dest.writeInt(infoStatus)
        // The Boolean is stored as the int 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (holdstatus) 1 else 0)
    }
}
