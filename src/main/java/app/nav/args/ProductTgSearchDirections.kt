/*
 * Builds the navigation requests out of the Tg product search screen, to product info and to store
 * info, with action ids separate from the product Tg screen's own routes. Each private data class
 * returns a fixed id and fills a fresh Bundle on every getArguments call. The companion functions
 * are the only way to get one, and they are typed as NavDirections.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

public class ProductTgSearchDirections private constructor() {
    private data class ActionProductTgSearchToProductInfo(
        public val id: Long = 0,
        public val skuId: Long = 0,
        public val isTgProduct: Boolean = false,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.actionProductTgSearchToProductInfo

        /**
         * The keys "id", "skuId" and "isTgProduct" have to match what the product info destination
         * reads. Defaults are written too, so an unset skuId arrives as 0.
         */
        public override fun getArguments(): Bundle = Bundle().apply {
                putLong("id", this@ActionProductTgSearchToProductInfo.id)
                putLong("skuId", this@ActionProductTgSearchToProductInfo.skuId)
                putBoolean("isTgProduct", this@ActionProductTgSearchToProductInfo.isTgProduct)
            }
    }

    private data class ActionProductTgSearchToStoreInfo(
        public val id: Long = 0,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.actionProductTgSearchToStoreInfo

        public override fun getArguments(): Bundle = Bundle().apply {
                putLong("id", this@ActionProductTgSearchToStoreInfo.id)
            }
    }

    public companion object {
        public fun toProductInfo(
                      id: Long = 0,
                      skuId: Long = 0,
                      isTgProduct: Boolean = false,
        ): NavDirections = ActionProductTgSearchToProductInfo(id, skuId, isTgProduct)

        public fun toStoreInfo(id: Long): NavDirections = ActionProductTgSearchToStoreInfo(id)
    }
}
