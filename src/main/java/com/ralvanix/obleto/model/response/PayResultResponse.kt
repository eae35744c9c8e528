/*
 * Wraps a response whose payload is a single PayResult.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.PayResult

class PayResultResponse:MallResponse<PayResult>()
