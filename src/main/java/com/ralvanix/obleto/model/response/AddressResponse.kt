/*
 * Response type whose payload is a read-only list of AreaInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.AreaInfo

class AddressResponse:MallResponse<List<AreaInfo>>()
