/*
 * Wraps a response whose payload is a single OrderRefundInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.OrderRefundInfo

class OrderServiceInfoResponse:MallResponse<OrderRefundInfo>()
