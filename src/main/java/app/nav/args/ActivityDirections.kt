/*
 * Describes two navigation actions out of the activity-info screen. Each is a value object that
 * reports its action id and writes its fields into a new Bundle every time getArguments runs. The
 * companion functions are how callers build them.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ActivityDirections {
    data class ActionActivityInfoToProductInfo(
        val id: Long = 0L,
        val skuId: Long = 0L,
        val isTgProduct: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionActivityInfoToProductInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The companion's productId parameter ends up stored here under the key "id".
            result.putLong("id", this.id)
            result.putLong("skuId", this.skuId)
            result.putBoolean("isTgProduct", this.isTgProduct)
            return result
        }
    }

    data class ActionActivityInfoToStoreInfo(
        val id: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionActivityInfoToStoreInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }

    companion object {
        fun toProductInfo(
            productId: Long = 0L,
            skuId: Long = 0L,
            isTgProduct: Boolean = false
        ): NavDirections = ActionActivityInfoToProductInfo(productId, skuId, isTgProduct)

        /**
         * Unlike the class, whose id defaults to 0, this function has no default, so callers must
         * pass a store id; it is stored under "id".
         */
        fun toStoreInfo(storeId: Long): NavDirections = ActionActivityInfoToStoreInfo(storeId)
    }
}
