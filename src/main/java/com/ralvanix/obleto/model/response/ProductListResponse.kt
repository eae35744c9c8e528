/*
 * Wraps a response whose payload is a list of ProductInfo items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ProductInfo

class ProductListResponse:MallResponse<ArrayList<ProductInfo>>()
