/*
 * Wraps a response whose payload is a single Product.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.Product

class ProductDetailResponse:MallResponse<Product>()
