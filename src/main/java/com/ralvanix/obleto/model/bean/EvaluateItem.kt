/*
 * Carries one item's review input (score, text, images, anonymity flag and sku) as a Parcelable so
 * Android can pass it between components. The parcel constructor and writeToParcel must handle the
 * fields in the same order.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluateItem(var goodsPic: String?,//图片地址
                        var goodsId: Long,//商品唯一标识
                        var isanonymous: Int,//是否匿名
                        var score: Int,//评分
                        var textarea: String?,//评价内容
                        var images: String?,//图片
                        var skuId: Long = 0)//商品规格唯一标识
    : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: string, long, int, int, string,
     * string, long. A mismatch would shift every later value into the wrong field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readLong(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(goodsPic)
        writeLong(goodsId)
        writeInt(isanonymous)
        writeInt(score)
        writeString(textarea)
        writeString(images)
        writeLong(skuId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluateItem> = object : Parcelable.Creator<EvaluateItem> {
            override fun createFromParcel(source: Parcel): EvaluateItem = EvaluateItem(source)
            // Returns an array of nulls for the framework to fill from the parcel.
            override fun newArray(size: Int): Array<EvaluateItem?> = arrayOfNulls(size)
        }
    }
}
