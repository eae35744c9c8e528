/*
 * Wraps a response whose payload is a single ShopDetail.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ShopDetail

class ShopDetailResponse:MallResponse<ShopDetail>()
