package com.ralvanix.obleto.model.request

/**
 * @FileName:
 *      com.ralvanix.obleto.model.request.TopupRequest.kt
 * @描述:余额充值请求对象
 */
class TopupRequest(val cardNo:String) {
}
