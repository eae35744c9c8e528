/*
 * Holds the result of creating an order and passes it between Android components as a Parcelable.
 * CREATOR calls the secondary constructor, which reads the fields in the same order that
 * writeToParcel writes them, so the two must change together. Amounts travel as serialized
 * BigDecimal values and the address as a nested Parcelable.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 创建订单返回的信息
 */
data class CreateOrderInfo(
    var send_pay_request: Int = 0,//0免密支付，1需要弹出密码框
    var paySn: String? = "",// 付款号
    var orderId: Long? = null,//订单id
    var normalOrderOvertime: Int = 1,
    var payAmount: BigDecimal? = null,//应付现金
    var payPovertyAmount: BigDecimal? = null,//应付鲤豆
    var totalPayAmount: BigDecimal? = null,//应付总金额
    var receiveAddressVO: CreateOrderAddress? = null,
    var orderSnList: ArrayList<String>? = null) : Parcelable{

    /**
     * Each read must match the write at the same position; adding or moving a field on one side
     * only shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt(),
        parcel.readSerializable() as? BigDecimal?,
        parcel.readSerializable() as? BigDecimal?,
        parcel.readSerializable() as? BigDecimal?,
        parcel.readParcelable<CreateOrderAddress>(CreateOrderAddress::class.java.classLoader),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(send_pay_request)
        parcel.writeString(paySn)
        // writeValue tags the type, so a null orderId comes back as null.
        parcel.writeValue(orderId)
        parcel.writeInt(normalOrderOvertime)
        parcel.writeSerializable(payAmount)
        parcel.writeSerializable(payPovertyAmount)
        parcel.writeSerializable(totalPayAmount)
        parcel.writeParcelable(receiveAddressVO, flags)
        parcel.writeStringList(orderSnList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 获取支付钱数
     */
    val payInfo: BigDecimal?
    get() {
       // Returns the total due, not payAmount, which is only the cash part.
       return totalPayAmount
    }

    /**
     * 判断是否支付成功
     */
    val isPaySuccess:Boolean
        get() {
           // True only when send_pay_request is 0; the value 1 gives false.
           return send_pay_request == 0
        }

    companion object CREATOR : Parcelable.Creator<CreateOrderInfo> {
        override fun createFromParcel(parcel: Parcel): CreateOrderInfo {
            return CreateOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
