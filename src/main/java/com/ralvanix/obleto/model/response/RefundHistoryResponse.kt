/*
 * Wraps a response whose payload is a list of RefundInfo items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.RefundInfo

class RefundHistoryResponse:MallResponse<ArrayList<RefundInfo>>()
