package com.ralvanix.obleto.model.bean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * 一张卡的来源信息
 */
class CountryCouponSource(
        //购买时支付金额
        val balance: BigDecimal = BigDecimal.ZERO,
        //批次号
        val cardBatch: String = "",
        //卡id
        val detailId: Long = 0,
        //适用范围门店list
        val scope: ArrayList<CountryCouponScope>? = null,
        //适用范围名称
        val scopeName: String = "",
        //至尊卡类型 0平台卡、1商圈卡、2企业卡 3代付款卡
        val type: Int = 0,
        //卡类型名称
        val typeName: String = ""
)
