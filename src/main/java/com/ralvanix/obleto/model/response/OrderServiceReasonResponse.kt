/*
 * Wraps a response whose payload is a list of OrderServiceReason items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.OrderServiceReason

class OrderServiceReasonResponse: MallResponse<ArrayList<OrderServiceReason>>()
