/*
 * Holds the receiver name, phone and voucher amount being entered.
 */
package com.ralvanix.obleto.model.bean

import android.text.TextUtils
import app.util.PriceFormatter
import java.math.BigDecimal

class FpqSenderInfo(var receiverPhone: String = "",//收货人电话
                    var receiverName: String = "",//收货人名称
                    var vouAmount: BigDecimal? = null//消费券
) {
    /**
     * isEmpty needs all three fields unset. isInputFinish needs a non-empty name, a phone accepted
     * by PriceFormatter.isMobile and a non-null amount, so a partly filled form is neither.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(receiverName) && TextUtils.isEmpty(receiverPhone) && vouAmount == null
    }

    fun isInputFinish(): Boolean {
        return !TextUtils.isEmpty(receiverName) && PriceFormatter.isMobile(receiverPhone) && vouAmount != null
    }
}
