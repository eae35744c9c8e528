package com.ralvanix.obleto.model.event

import com.ralvanix.obleto.model.bean.SkuStock

/**
 * sku发生变化
 */
class SkuSelectedEvent(val sku: SkuStock)
