/*
 * Builds the navigation actions from the store collect screen. Each Factory function wraps its
 * arguments in a data class, and that class's getArguments writes them into a new Bundle under
 * fixed keys next to a fixed R.id action.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class StoreCollectNavDirections private constructor() {

    companion object Factory{
        /**
         * All parameters have defaults, so calling this with no arguments sends id 0, skuId 0 and
         * isTgProduct false.
         */
        fun actionStoreCollectToProductInfo(
                id : Long = 0L,
                skuId : Long = 0L,
                isTgProduct : Boolean = false
        ) : NavDirections
                = ActionStoreCollectToProductInfo(
                id,
                skuId,
                isTgProduct
        )
        fun actionStoreCollectToStoreInfo(id : Long = 0L
        ) : NavDirections
                = ActionStoreCollectToStoreInfo(
                id
        )
    }

    data class ActionStoreCollectToProductInfo(
            val id : Long = 0L,
            val skuId : Long = 0L,
            val isTgProduct : Boolean = false
    ) : NavDirections{
        override fun getActionId() = R.id.actionStoreCollectToProductInfo
        /**
         * The keys and types here (id and skuId as longs, isTgProduct as a boolean) match those
         * written by the cart second product action.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putLong("id",this.id ) 
                    bundle.putLong("skuId",this.skuId ) 
                    bundle.putBoolean("isTgProduct",this.isTgProduct ) 
            return bundle
        }
    }
    data class ActionStoreCollectToStoreInfo(
                val id : Long = 0L
    ) : NavDirections{
        override fun getActionId() = R.id.actionStoreCollectToStoreInfo
        /**
         * Only the id key is written. Because the Bundle is rebuilt on each call, changing a
         * returned Bundle does not affect the action.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putLong("id",this.id ) 
            return bundle
        }
    }
}
