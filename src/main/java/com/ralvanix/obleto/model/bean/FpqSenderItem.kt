/*
 * Carries one voucher batch record, filled from JSON through the Gson field names, and moves it
 * between Android components as a Parcelable. writeToParcel flattens its seven values, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

//奖券接收方，购买馈赠的券
class FpqSenderItem(
    @SerializedName(value = "id")
    val vouId: Long = 0,//券池id
    val memberId: Long = 0,//买家id
    val orgId: Long = 0,//发卷商id
    @SerializedName(value = "cardBatch")
    val vouBatch: String = "",//领券批次
    @SerializedName(value = "cardNum")
    val vouPeople: Long = 0,//分配人数
    @SerializedName(value = "cardAmount")
    val vouAmount: BigDecimal = BigDecimal.ZERO,//总金额
    val createTime: String = ""
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. A change to one sequence must
     * be mirrored in the other, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readSerializable() as BigDecimal,
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(vouId)
        parcel.writeLong(memberId)
        parcel.writeLong(orgId)
        parcel.writeString(vouBatch)
        parcel.writeLong(vouPeople)
        // BigDecimal has no dedicated Parcel method, so it travels as a Serializable and is cast
        // back on read.
        parcel.writeSerializable(vouAmount)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FpqSenderItem> {
        override fun createFromParcel(parcel: Parcel): FpqSenderItem {
            return FpqSenderItem(parcel)
        }

        override fun newArray(size: Int): Array<FpqSenderItem?> {
            return arrayOfNulls(size)
        }
    }

}
