package com.ralvanix.obleto.model.request

/**
 * 门店因子
 */
class StoreZzRequest(val id: Long)
