package com.ralvanix.obleto.model.event

import com.ralvanix.obleto.model.bean.ProductInfo

/**
 * 选择商品
 */
class SelectProductEvent(
        val info: ProductInfo
)
