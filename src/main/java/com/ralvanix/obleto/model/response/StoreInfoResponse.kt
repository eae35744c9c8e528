/*
 * Wraps a response whose payload is a single StoreInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.StoreInfo

class StoreInfoResponse:MallResponse<StoreInfo>()
