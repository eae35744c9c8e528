/*
 * Result of receiving a coupon: optional code, id, message and success flag.
 */
package com.ralvanix.obleto.model.response

class CouponReceiveResponse : MallResponse<CouponReceiveResponse.Data>() {

    class Data(val couponCode:String? = null,val id:Long = 0L,val msg:String = "",val success:Boolean = true)

    fun receiveCouponCode() = data?.couponCode
    fun receiveMsg() = data?.msg
    /**
     * Reports false when data is null, although Data itself defaults success to true.
     */
    fun receiveSuccess() = data?.success ?: false
}
