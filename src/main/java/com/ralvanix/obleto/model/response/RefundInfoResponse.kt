/*
 * Wraps a response whose payload is a single RefundDetail.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.RefundDetail

class RefundInfoResponse:MallResponse<RefundDetail>()
