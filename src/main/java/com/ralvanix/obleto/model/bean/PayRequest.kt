/*
 * Payment request holding needPayAmount, paySn (empty by default) and a required channelId.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class PayRequest (val needPayAmount: BigDecimal ?= null, val paySn: String? = "", val channelId: Int)
