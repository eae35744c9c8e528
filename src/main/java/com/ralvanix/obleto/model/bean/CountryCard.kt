/*
 * Plain data holder for one card's type, balance, batch and list of applicable scopes.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

/**
 * 卡信息
 */
class CountryCard(val detailId: Long = 0,//	子卡 Id
                  val typeName: String = "",//	卡类型名称
                  val balance: BigDecimal = BigDecimal.ZERO,// 	余额
                  val type: Int = 0,// 	卡类型
                  val scopeName: String = "",// 	适用范围名称
                  val cardBatch: String = "",// 	卡批次
                  val scope: ArrayList<CountryCouponScope>? = null) {// 适用范围列表
    companion object {
        /**
         * Equals the default of type, so a card built without a type carries this code.
         */
        const val TYPE_PLANT = 0
    }
    /**
     * Declared outside the constructor, so it always starts at 0 and can only be set after
     * creation.
     */
    var flagStoreId = 0L
}
