/*
 * Builds the NavDirections for the two actions leaving the service product selection screen. One
 * passes an OrderRefundInfo object to the order service request destination. The other passes a
 * product id, a SKU id and a flag to the product info destination. The companion's factories
 * return the nested action classes. Each class writes its Bundle on every getArguments call and
 * compares by field value.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import java.io.Serializable

class ProductSelectDirections {
    companion object {
        fun serviceRequestAction(info: OrderRefundInfo): NavDirections {
            return ActionSelectServiceProductToOrderServiceRequest(info)
        }

        /**
         * The parameter isTgProduct becomes the field tgProduct, and getArguments writes it back
         * under the key "isTgProduct".
         */
        fun productInfoAction(id: Long = 0, skuId: Long = 0, isTgProduct: Boolean = false): NavDirections {
            return ActionSelectServiceProductToProductInfo(id, skuId, isTgProduct)
        }
    }

    class ActionSelectServiceProductToOrderServiceRequest(val info: OrderRefundInfo): NavDirections {
        override fun getActionId(): Int = R.id.actionSelectServiceProductToOrderServiceRequest

        override fun getArguments(): Bundle = Bundle().apply {

            // Parcelable is checked before Serializable, so a class that implements both is stored
            // with putParcelable. The test is on the declared class, so every instance takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                putParcelable("info", this@ActionSelectServiceProductToOrderServiceRequest.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                putSerializable("info", this@ActionSelectServiceProductToOrderServiceRequest.info as Serializable)
            } else {
                // This throws from getArguments, so the failure shows up when navigation reads the
                // action's arguments, not when serviceRequestAction creates the action.
                throw UnsupportedOperationException(OrderRefundInfo::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionSelectServiceProductToOrderServiceRequest

            // Equality delegates to OrderRefundInfo.equals, so it is by value only if that class
            // defines it that way.
            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return "ActionSelectServiceProductToOrderServiceRequest(info=$info)"
        }

    }

    /**
     * itemId is written under the key "id", the same key the history order screen's product action
     * uses for the product id.
     */
    class ActionSelectServiceProductToProductInfo(
    val itemId: Long = 0,
    val skuId: Long = 0,
    val tgProduct: Boolean = false
    ): NavDirections {
        override fun getActionId(): Int = R.id.actionSelectServiceProductToProductInfo

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", this@ActionSelectServiceProductToProductInfo.itemId)
            putLong("skuId", this@ActionSelectServiceProductToProductInfo.skuId)
            putBoolean("isTgProduct", this@ActionSelectServiceProductToProductInfo.tgProduct)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionSelectServiceProductToProductInfo

            if (itemId != other.itemId) return false
            if (skuId != other.skuId) return false
            if (tgProduct != other.tgProduct) return false

            return true
        }

        /**
         * This is the same 31-multiplier scheme as the other action classes, with the Boolean
         * counted as 1 or 0.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + skuId.hashCode()
            result = 31 * result + if (tgProduct) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionSelectServiceProductToProductInfo(id=$itemId, skuId=$skuId, isTgProduct=$tgProduct)"
        }

    }
}
