/*
 * Wraps a response whose payload is a single OrderInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.OrderInfo

class OrderInfoResponse:MallResponse<OrderInfo>()
