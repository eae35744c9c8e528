/*
 * Creates the single NavDirections for going from product selection to a product. The data class
 * returns the action's resource id, and on each getArguments call it puts id, skuId and
 * isTgProduct into a fresh Bundle under those names.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class SelectProductDirections {
    companion object {
        fun actionSelectProductToProduct(id: Long = 0L, skuId: Long = 0L, isTgProduct: Boolean = false): NavDirections = ActionSelectProductToProduct(id, skuId, isTgProduct)
    }

    data class ActionSelectProductToProduct(val id: Long = 0L, val skuId: Long = 0L, val isTgProduct: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.actionSelectProductToProduct

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putLong("skuId", this.skuId)
            result.putBoolean("isTgProduct", this.isTgProduct)
            return result
        }
    }
}
