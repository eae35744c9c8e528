/*
 * Payment request with an optional orderSns list and a BigDecimal count, both null by default.
 */
package com.ralvanix.obleto.model.request

import java.math.BigDecimal

class WxPayRequest(val orderSns: ArrayList<String>? = null, val count: BigDecimal? = null) {

}
