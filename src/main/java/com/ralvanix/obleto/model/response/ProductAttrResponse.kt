/*
 * Wraps a response whose payload is a list of ProductAttr items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ProductAttr

class ProductAttrResponse:MallResponse<ArrayList<ProductAttr>>()
