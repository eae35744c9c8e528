/*
 * Payload nests the CouponInfo list one level down, inside its own data field.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CouponInfo

import java.util.ArrayList

class CouponList1Response : MallResponse<CouponList1Response.Data>() {

    class Data(val data:ArrayList<CouponInfo>)

    /**
     * Null whenever the outer data is null.
     */
    fun couponList() = data?.data
}
