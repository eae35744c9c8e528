/*
 * Response type whose payload is a read-only list of ShippingAddress entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ShippingAddress

class AddressListResponse:MallResponse<List<ShippingAddress>>()
