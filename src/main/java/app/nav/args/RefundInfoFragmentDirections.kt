/*
 * Builds the four navigation requests that leave the refund info screen. They go to an order
 * service request with a required refund record, a refund history keyed by an order id, a chat
 * carrying an id, a store record and an optional product record, and an express edit screen
 * carrying a refund id and an optional express record. Each factory returns a private
 * NavDirections class with a fixed action id. Its getArguments packs the values into a fresh
 * Bundle under the parameter names, choosing putParcelable or putSerializable by which interface
 * the record class implements.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressInfo
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.StoreInfo
import java.io.Serializable

object RefundInfoFragmentDirections {

  fun actionRefundInfoToOrderServiceRequest(info: OrderRefundInfo): NavDirections =
      ActionRefundInfoToOrderServiceRequest(info)

  /**
   * orderId defaults to 0 both here and in the class constructor, so a bare call writes 0L under
   * "orderId".
   */
  fun actionRefundInfoToRefundHistory(orderId: Long = 0): NavDirections =
      ActionRefundInfoToRefundHistory(orderId)

  fun actionRefundInfoToChat(id: Long, storeInfo: StoreInfo, productInfo: ProductInfo?): NavDirections =
      ActionRefundInfoToChat(id, storeInfo, productInfo)

  fun actionRefundInfoToEditExpress(refundId: Long, info: ExpressInfo?): NavDirections =
      ActionRefundInfoToEditExpress(refundId, info)

  private class ActionRefundInfoToChat(
    val id: Long,
    val storeInfo: StoreInfo,
    val productInfo: ProductInfo?
  ) : NavDirections {

    override fun getArguments() = Bundle().apply {
      putLong("id", this@ActionRefundInfoToChat.id)
      // storeInfo is required, so if StoreInfo implements neither interface, every getArguments
      // call throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
        putParcelable("storeInfo", this@ActionRefundInfoToChat.storeInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
        putSerializable("storeInfo", this@ActionRefundInfoToChat.storeInfo as Serializable)
      } else {
        throw UnsupportedOperationException(
            StoreInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // productInfo has no else branch. If ProductInfo implemented neither interface, the
      // "productInfo" key would be left out rather than throwing. A null productInfo is written as
      // a present key holding null.
      if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
        putParcelable("productInfo", this@ActionRefundInfoToChat.productInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
        putSerializable("productInfo", this@ActionRefundInfoToChat.productInfo as Serializable?)
      }
    }

    override fun getActionId() = R.id.actionRefundInfoToChat

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionRefundInfoToChat

      if (id != other.id) return false
      if (storeInfo != other.storeInfo) return false
      if (productInfo != other.productInfo) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash chains id, storeInfo and productInfo with multiplier 31, and a null productInfo
      // adds 0. For example, id 5 (Long hash 5), store hash h and no product give 31 * (31 * 5 +
      // h) + 0 = 4805 + 31h.
      var result = id.hashCode()
      result = 31 * result + storeInfo.hashCode()
      result = 31 * result + (productInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString() =
        "ActionRefundInfoToChat(id=$id, storeInfo=$storeInfo, productInfo=$productInfo)"
  }

  private class ActionRefundInfoToEditExpress(val refundId: Long, val info: ExpressInfo?) :
      NavDirections {

    override fun getArguments() = Bundle().apply {
      putLong("refundId", this@ActionRefundInfoToEditExpress.refundId)
      // info is nullable, so a null ExpressInfo is written as a present "info" key holding null
      // rather than omitted.
      if (Parcelable::class.java.isAssignableFrom(ExpressInfo::class.java)) {
        putParcelable("info", this@ActionRefundInfoToEditExpress.info as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ExpressInfo::class.java)) {
        putSerializable("info", this@ActionRefundInfoToEditExpress.info as Serializable?)
      } else {
        throw UnsupportedOperationException(
            ExpressInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
    }

    override fun getActionId() = R.id.actionRefundInfoToEditExpress

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionRefundInfoToEditExpress

      if (refundId != other.refundId) return false
      if (info != other.info) return false

      return true
    }

    override fun hashCode(): Int {
      var result = refundId.hashCode()
      result = 31 * result + (info?.hashCode() ?: 0)
      return result
    }

    override fun toString() = "ActionRefundInfoToEditExpress(refundId=$refundId, info=$info)"
  }

  private class ActionRefundInfoToOrderServiceRequest(val info: OrderRefundInfo) : NavDirections {

    override fun getArguments() = Bundle().apply {
      // As with storeInfo in the chat request, this record is required, so a class with neither
      // interface makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
        putParcelable("info", this@ActionRefundInfoToOrderServiceRequest.info as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
        putSerializable("info", this@ActionRefundInfoToOrderServiceRequest.info as Serializable)
      } else {
        throw UnsupportedOperationException(
            OrderRefundInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
    }

    override fun getActionId() = R.id.actionRefundInfoToOrderServiceRequest

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionRefundInfoToOrderServiceRequest

      if (info != other.info) return false

      return true
    }

    override fun hashCode() = info.hashCode()

    override fun toString() = "ActionRefundInfoToOrderServiceRequest(info=$info)"
  }

  private class ActionRefundInfoToRefundHistory(val orderId: Long = 0L) : NavDirections {

    override fun getArguments() = Bundle().apply {
      putLong("orderId", this@ActionRefundInfoToRefundHistory.orderId)
    }

    override fun getActionId() = R.id.actionRefundInfoToRefundHistory

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionRefundInfoToRefundHistory

      if (orderId != other.orderId) return false

      return true
    }

    override fun hashCode() = orderId.hashCode()

    override fun toString() = "ActionRefundInfoToRefundHistory(orderId=$orderId)"
  }
}
