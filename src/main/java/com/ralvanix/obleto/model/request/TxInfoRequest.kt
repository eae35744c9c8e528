package com.ralvanix.obleto.model.request

/**
 * @FileName:
 *      com.ralvanix.obleto.model.request.TxInfoRequest.kt
 * @描述:提现详情请求对象
 */
class TxInfoRequest(val id: Long) {
}
