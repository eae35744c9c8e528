/*
 * Carries a purchasable product line between Android components as a Parcelable. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them. Each nullable field
 * is preceded by an int flag.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class ProductInfo(
    var id: Long = 0,
    var productId: Long = 0,
    var pic: String = "",
    var price: BigDecimal = BigDecimal(0),
    var promotionPrice: BigDecimal? = null,
    var commission: BigDecimal? = null,
    var productSn: String = "",
    var storeId: Long = 0,
    var storeName: String = "",
    var name: String = "",
    var productName: String = "",
    var storeType: Int = 0,
    var promotion:Int? = null
) : Parcelable{
    /**
     * Prefers productName, and uses name only when productName is empty.
     */
    val goodsName:String get() = if (productName.isNotEmpty()) productName else name
    /**
     * Null strings read back as empty strings. BigDecimal values are parsed from their toString
     * form.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(),parcel.readLong(),
            parcel.readString() ?: "",
            BigDecimal(parcel.readString()),
            if(parcel.readInt() == NULL_FLAG) null else  BigDecimal(parcel.readString()),
            if(parcel.readInt()  != NULL_FLAG) BigDecimal(parcel.readString()) else null,
            parcel.readString() ?: "",
            parcel.readLong(), parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt(),
            if(parcel.readInt() == NULL_FLAG) null else parcel.readInt()) {
    }

    /**
     * True only when promotion equals 1.
     */
    fun inAty() = promotion != null && promotion == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(productId)
        parcel.writeString(pic)
        parcel.writeString(price.toString())
        // Writes NOT_NULL_FLAG followed by the value, or only NULL_FLAG. The constructor checks
        // this flag before reading.
        promotionPrice?.run { parcel.writeInt(NOT_NULL_FLAG);parcel.writeString(promotionPrice.toString()) } ?: parcel.writeInt(NULL_FLAG)
        commission?.run { parcel.writeInt(NOT_NULL_FLAG);parcel.writeString(commission.toString()) } ?: parcel.writeInt(NULL_FLAG)
        parcel.writeString(productSn)
        parcel.writeLong(storeId)
        parcel.writeString(storeName)
        parcel.writeString(name)
        parcel.writeString(productName)
        parcel.writeInt(storeType)
        promotion?.run { parcel.writeInt(NOT_NULL_FLAG);parcel.writeInt(this) } ?: parcel.writeInt(NULL_FLAG)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val NULL_FLAG = 1
        const val NOT_NULL_FLAG = 0

        /**
         * Android looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = object : Parcelable.Creator<ProductInfo> {
            override fun createFromParcel(parcel: Parcel): ProductInfo {
                return ProductInfo(parcel)
            }

            override fun newArray(size: Int): Array<ProductInfo?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Constants for storeType values 0, 1 and 2.
         */
        const val STORE_TYPE_ZY = 0
        const val STORE_TYPE_COM = 1
        const val STORE_TYPE_PERSONAL = 2

    }
}
