package app.util

import android.content.Context
import android.content.pm.PackageManager
import java.math.BigDecimal
import java.math.RoundingMode

object PriceFormatter {
    /** An amount (BigDecimal, number or numeric text) with two decimals, e.g. 12.5 gives "12.50"; null gives "0.00". */
    @JvmStatic
    fun format(value: Any?): String {
        val amount = when (value) {
            null -> BigDecimal.ZERO
            is BigDecimal -> value
            else -> value.toString().toBigDecimalOrNull() ?: return value.toString()
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    @JvmStatic
    fun formatPrice(value: Any?) = format(value)

    @JvmStatic
    fun format2Decimals(value: Any?) = format(value)

    @JvmStatic
    fun formatAmount(value: Any?) = format(value)

    @JvmStatic
    fun formatMoney(value: Any?) = format(value)

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun isMobile(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)

    /** A mobile number with its middle four digits hidden, e.g. "138****5678"; other text is kept. */
    @JvmStatic
    fun formatPhone(phone: String?): String? =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone

    @JvmStatic
    fun isAlipayInstalled(context: Context?): Boolean = try {
        context?.packageManager?.getPackageInfo("com.eg.android.AlipayGphone", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
