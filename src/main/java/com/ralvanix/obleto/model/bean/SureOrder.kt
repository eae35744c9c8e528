package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**确认订单数据*/
class SureOrder(
    /**商品总计*/
    var totalAmount: BigDecimal = BigDecimal.ZERO,
    /**优惠金额*/
    var discountAmount: BigDecimal = BigDecimal.ZERO,
    /**运费*/
    var freightAmount: BigDecimal = BigDecimal.ZERO,
    /**实际支付金额*/
    var payAmount: BigDecimal = BigDecimal.ZERO,
    /**商品数据*/
    var goods: ArrayList<SureOrderProduct>? = null
) : Serializable
