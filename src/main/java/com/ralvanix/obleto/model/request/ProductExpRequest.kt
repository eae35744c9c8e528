package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 邮费请求
 *
 *
 */
class ProductExpRequest(val dest: String = "", val goodsId: Long)
