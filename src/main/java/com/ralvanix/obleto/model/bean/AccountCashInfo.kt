package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

/**
 * 用于提现的信息
 */
class AccountCashInfo(
    /**可提现金额*/
    val cashOut: BigDecimal = BigDecimal.ZERO,
    /**已提现金额*/
    val sumCashOut: BigDecimal = BigDecimal.ZERO,
    /**已提现冻结金额*/
    val frozenIn: BigDecimal = BigDecimal.ZERO
)
