/*
 * Builds the NavDirections for the two navigation actions leaving the history order screen. The
 * companion's factory functions wrap the values in the nested action classes. Each action reports
 * its action id from the generated R class and writes its fields into a fresh Bundle under the
 * keys the target destination reads. Equality and hashing are by field value, so two actions with
 * the same arguments compare equal.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class HistoryOrderDirections {
    companion object {
        /**
         * Unlike the class it builds, this factory has no default, so a caller must always pass
         * infoId.
         */
        fun storeInfoAction(infoId: Long): NavDirections {
            return ActionHistoryTgOrderToStoreInfo(infoId)
        }

        fun productAction(productId: Long = 0, skuId: Long = 0, tgProduct: Boolean = false): NavDirections {
            return ActionHistoryTgOrderToProduct(productId, skuId, tgProduct)
        }
    }

    class ActionHistoryTgOrderToStoreInfo(val infoId: Long = 0): NavDirections {
        override fun getActionId(): Int = R.id.actionHistoryTgOrderToStoreInfo

        override fun getArguments(): Bundle = Bundle().apply {
            // The value is stored under the key "id", not "infoId"; the store info destination has
            // to read that key.
            putLong("id", this@ActionHistoryTgOrderToStoreInfo.infoId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionHistoryTgOrderToStoreInfo

            if (infoId != other.infoId) return false

            return true
        }

        override fun hashCode(): Int {
            return infoId.hashCode()
        }

        override fun toString(): String {
            return "ActionHistoryTgOrderToStoreInfo(id=$infoId)"
        }

    }

    class ActionHistoryTgOrderToProduct(
        val productId: Long = 0,
        val skuId: Long = 0,
        val tgProduct: Boolean = false
    ): NavDirections {
        override fun getActionId(): Int = R.id.actionHistoryTgOrderToProduct

        override fun getArguments(): Bundle = Bundle().apply {
            // The product id also goes under "id", and tgProduct is written as "isTgProduct".
            // These keys must match what the product destination parses.
            putLong("id", this@ActionHistoryTgOrderToProduct.productId)
            putLong("skuId", this@ActionHistoryTgOrderToProduct.skuId)
            putBoolean("isTgProduct", this@ActionHistoryTgOrderToProduct.tgProduct)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionHistoryTgOrderToProduct

            if (productId != other.productId) return false
            if (skuId != other.skuId) return false
            if (tgProduct != other.tgProduct) return false

            return true
        }

        override fun hashCode(): Int {
            // This is the usual 31-multiplier combination, with the Boolean mapped to 1 or 0, so
            // actions that are equal by equals also hash alike.
            var result = productId.hashCode()
            result = 31 * result + skuId.hashCode()
            result = 31 * result + if (tgProduct) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionHistoryTgOrderToProduct(id=$productId, skuId=$skuId, isTgProduct=$tgProduct)"
        }

    }
}
