/*
 * Creates the navigation action from recharge to order payment, carrying a pay type and three
 * nullable objects. The factory only forwards its arguments and defaults to the data class. That
 * class's getArguments then picks putParcelable or putSerializable for each argument by checking
 * its declared class at runtime.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.OrderInfo
import java.io.Serializable
import java.math.BigDecimal

class RechargeDirections {
    companion object {
        fun toOrderPay(payType: Int = 1, rechargeMoney: BigDecimal? = null, orderInfo: OrderInfo? = null, payInfo: CreateOrderInfo? = null) : NavDirections = ActionRechargeToOrderPay(payType, rechargeMoney, orderInfo, payInfo)
    }

    data class ActionRechargeToOrderPay(val payType: Int = 1, val rechargeMoney: BigDecimal? = null, val orderInfo: OrderInfo? = null, val payInfo: CreateOrderInfo? = null) : NavDirections {
        override fun getActionId(): Int = R.id.actionRechargeToOrderPay

        // Each argument is stored as Parcelable or Serializable, whichever its type supports
        override fun getArguments(): Bundle = Bundle().apply {
            // payType defaults to 1, not 0.
            putInt("payType", payType)
            // BigDecimal implements Serializable but not Parcelable, so rechargeMoney takes the
            // putSerializable branch; a null value is still stored under its key.
            if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                putParcelable("rechargeMoney", rechargeMoney as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                putSerializable("rechargeMoney", rechargeMoney as Serializable?)
            }
            // If a class were neither Parcelable nor Serializable, neither branch would run and
            // its key would be left out of the Bundle entirely.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                putParcelable("orderInfo", orderInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                putSerializable("orderInfo", orderInfo as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                putParcelable("payInfo", payInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                putSerializable("payInfo", payInfo as Serializable?)
            }
        }
    }
}
