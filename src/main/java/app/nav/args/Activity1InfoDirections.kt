/*
 * Creates the NavDirections for two navigation actions. Each companion factory wraps its arguments
 * in a data class. That class's getActionId returns the action's resource id, and its getArguments
 * copies every field into a new Bundle under a key equal to the field's name.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class Activity1InfoDirections {
    companion object {
        fun actionActivity1InfoToProductInfo(id: Long = 0L, skuId: Long = 0L, isTgProduct: Boolean = false): NavDirections = ActionActivity1InfoToProductInfo(id, skuId, isTgProduct)

        /**
         * Unlike the product action, id has no default here, so callers must always pass it.
         */
        fun actionActivity1InfoToStoreInfo(id: Long): NavDirections = ActionActivity1InfoToStoreInfo(id)
    }

    data class ActionActivity1InfoToProductInfo(val id: Long = 0L, val skuId: Long = 0L, val isTgProduct: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.actionActivity1InfoToProductInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            // All three fields are written even when they hold defaults, so the destination always
            // finds the id, skuId and isTgProduct keys.
            result.putLong("id", this.id)
            result.putLong("skuId", this.skuId)
            result.putBoolean("isTgProduct", this.isTgProduct)
            return result
        }
    }

    data class ActionActivity1InfoToStoreInfo(val id: Long = 0L) : NavDirections {
        override fun getActionId(): Int = R.id.actionActivity1InfoToStoreInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }
}
