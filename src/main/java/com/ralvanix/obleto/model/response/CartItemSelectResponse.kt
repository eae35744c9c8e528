/*
 * Response type whose payload is a single BigDecimal value.
 */
package com.ralvanix.obleto.model.response

import java.math.BigDecimal

class CartItemSelectResponse:MallResponse<BigDecimal>()
