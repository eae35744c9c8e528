/*
 * Builds the navigation requests that leave the Tg product screen. Two private data classes carry
 * their action ids and Bundle arguments. The move to search takes no arguments and uses the
 * library's ActionOnlyNavDirections. The companion functions and property are the public entry
 * points and hide the concrete types behind NavDirections.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ProductTgDirections private constructor() {
    private data class ActionProductTgToProductInfo(
        val id: Long = 0,
        val skuId: Long = 0,
        val isTgProduct: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionProductTgToProductInfo

        /**
         * All three values are always written, so the product screen receives 0, 0 and false when
         * the caller gives none.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putLong("id", this@ActionProductTgToProductInfo.id)
                putLong("skuId", this@ActionProductTgToProductInfo.skuId)
                putBoolean("isTgProduct", this@ActionProductTgToProductInfo.isTgProduct)
            }
    }

    private data class ActionProductTgToStoreInfo(
        val id: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionProductTgToStoreInfo

        override fun getArguments(): Bundle = Bundle().apply {
                putLong("id", this@ActionProductTgToStoreInfo.id)
            }
    }

    companion object {
        fun toProductInfo(
            id: Long = 0,
            skuId: Long = 0,
            isTgProduct: Boolean = false
        ): NavDirections = ActionProductTgToProductInfo(id, skuId, isTgProduct)

        /**
         * This is a getter, so each read builds a new instance.
         */
        val toProductTgSearch: NavDirections
            get() = ActionOnlyNavDirections(R.id.actionProductTgToProductTgSearch)

        fun toStoreInfo(id: Long): NavDirections = ActionProductTgToStoreInfo(id)
    }
}
