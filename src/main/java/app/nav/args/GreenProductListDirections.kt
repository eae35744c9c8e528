/*
 * Creates the NavDirections for two actions leaving the green product list, to product details and
 * to a shop. Each companion factory returns a data class. That class reports the action's resource
 * id and, on every getArguments call, packs its fields into a fresh Bundle keyed by field name.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class GreenProductListDirections {
    companion object {
        fun actionGreenProductListToProductInfo(id: Long = 0L, skuId: Long = 0L, isTgProduct: Boolean = false): NavDirections = ActionGreenProductListToProductInfo(id, skuId, isTgProduct)

        /**
         * The shop id is required, whereas every product argument has a default.
         */
        fun actionGreenProductListToShopInfo(id: Long): NavDirections = ActionGreenProductListToShopInfo(id)
    }

    data class ActionGreenProductListToProductInfo(val id: Long = 0L, val skuId: Long = 0L, val isTgProduct: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.actionGreenProductListToProductInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys must match the argument names the destination reads, so renaming a field
            // here without updating them breaks the hand-off.
            result.putLong("id", this.id)
            result.putLong("skuId", this.skuId)
            result.putBoolean("isTgProduct", this.isTgProduct)
            return result
        }
    }

    data class ActionGreenProductListToShopInfo(val id: Long = 0L) : NavDirections {
        override fun getActionId(): Int = R.id.actionGreenProductListToShopInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }
}
