/*
 * Response type whose payload is a single CreateOrderInfo object.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CreateOrderInfo

class CreateOrder2Response : MallResponse<CreateOrderInfo>()
