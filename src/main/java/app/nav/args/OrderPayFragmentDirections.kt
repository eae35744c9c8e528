/*
 * Builds the three navigation requests that leave the order payment screen: to a pay order list
 * keyed by a pay number, to a recharge result carrying a Boolean, and to a pay result carrying a
 * pay type and an optional order record. Each factory function returns a private NavDirections
 * class that pairs a fixed action id with a Bundle built on each getArguments call. Their equals
 * and hashCode compare only the carried values, so two requests with equal values match.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import java.io.Serializable

object OrderPayFragmentDirections {

  fun actionOrderPayToPayOrderList(payNo: String): NavDirections =
      ActionOrderPayToPayOrderList(payNo)

  /**
   * result defaults to true, so a call with no argument writes true under "result".
   */
  fun actionOrderPayToRechargeResult(result: Boolean = true): NavDirections =
      ActionOrderPayToRechargeResult(result)

  fun actionOrderPayToPayResult(payType: Int, payInfo: CreateOrderInfo?): NavDirections =
      ActionOrderPayToPayResult(payType, payInfo)

  private class ActionOrderPayToPayOrderList(val payNo: String) : NavDirections {

    override fun getArguments() = Bundle().apply {
      putString("payNo", this@ActionOrderPayToPayOrderList.payNo)
    }

    override fun getActionId() = R.id.actionOrderPayToPayOrderList

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionOrderPayToPayOrderList

      if (payNo != other.payNo) return false

      return true
    }

    override fun hashCode() = payNo.hashCode()

    override fun toString() = "ActionOrderPayToPayOrderList(payNo=$payNo)"
  }

  private class ActionOrderPayToRechargeResult(val result: Boolean = true) : NavDirections {

    override fun getArguments() = Bundle().apply {
      putBoolean("result", this@ActionOrderPayToRechargeResult.result)
    }

    override fun getActionId() = R.id.actionOrderPayToRechargeResult

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionOrderPayToRechargeResult

      if (result != other.result) return false

      return true
    }

    /**
     * The hash is 1 for true and 0 for false, which agrees with equality resting on result alone.
     */
    override fun hashCode() = if (result) 1 else 0

    override fun toString() = "ActionOrderPayToRechargeResult(result=$result)"
  }

  private class ActionOrderPayToPayResult(val payType: Int, val payInfo: CreateOrderInfo?) :
      NavDirections {

    /**
     * payType is always written. payInfo is cast to a nullable type, so a null record is still put
     * in as a present key holding null. This lets OrderPayResultFragmentArgs.fromBundle, which
     * checks only that the key exists, accept it.
     */
    override fun getArguments() = Bundle().apply {
      putInt("payType", this@ActionOrderPayToPayResult.payType)
      if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
        putParcelable("payInfo", this@ActionOrderPayToPayResult.payInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
        putSerializable("payInfo", this@ActionOrderPayToPayResult.payInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(
            CreateOrderInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
    }

    override fun getActionId() = R.id.actionOrderPayToPayResult

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionOrderPayToPayResult

      if (payType != other.payType) return false
      if (payInfo != other.payInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = payType.hashCode()
      // A null payInfo adds 0. For example, payType 2 with no payInfo hashes to 31 * 2 + 0 = 62.
      result = 31 * result + (payInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString() = "ActionOrderPayToPayResult(payType=$payType, payInfo=$payInfo)"
  }
}
