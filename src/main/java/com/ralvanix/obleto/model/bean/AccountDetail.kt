/*
 * Holds one account flow record: money amounts are nullable BigDecimals, and ids, type and text
 * fields default to zero or empty.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class AccountDetail(
    val flowId: Long = 0,
    val memberId: Long = 0,
    val orgId: Long = 0,
    /**交易金额*/
    val tradeMoney: BigDecimal? = null,
    /**钻石数量*/
    val accountMoney: BigDecimal? = null,
    /**冻结钻石数量*/
    val accountFrozenMoney: BigDecimal? = null,
    /**明细类型*/
    val type: String = "",
    /**类型对应Id 提现明细id*/
    val busyId: Long = 0,
    /**明细备注*/
    val remark: String = "",
    /**创建时间*/
    val createTime: String = ""
    ) {
    companion object{
        /**我的钻石 (4消费 5转账)*/
        private const val TYPE_BUY = "4"
        private const val TYPE_SENDER = "5"
    }

    /**
     * True for every type except "4" and "5", so an empty or unknown type counts as a recharge;
     * "1" gives true, "5" gives false.
     */
    val isRecharge get() = TYPE_BUY != type && TYPE_SENDER != type
}
