/*
 * memberId defaults to 0 and tag to "1"; productId is required.
 */
package com.ralvanix.obleto.model.request

class ProductDetailRequest(var memberId: Long = 0, var productId: Long, val tag: String = "1")
