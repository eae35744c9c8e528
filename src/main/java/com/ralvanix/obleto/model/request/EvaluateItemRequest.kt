/*
 * Evaluation of one goods and sku: score, anonymity flag, text and images.
 */
package com.ralvanix.obleto.model.request

data class EvaluateItemRequest(var goodsId: Long, var isanonymous: Int, var score: Int, var textarea: String?, var images: String?, var skuId: Long)
