/*
 * Builds the navigation actions from the product collection screen to a product's info page and to
 * a store's info page. Each action's getArguments builds a new Bundle keyed by the property names.
 * toProductInfo lets callers leave out skuId and isTgProduct, which then arrive as 0 and false.
 * toStoreInfo requires the id.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ProductCollectDirections private constructor() {
  data class ActionProductCollectToProductInfo(
    val id: Long = 0,
    val skuId: Long = 0,
    val isTgProduct: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionProductCollectToProductInfo

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putLong("skuId", this.skuId)
      result.putBoolean("isTgProduct", this.isTgProduct)
      return result
    }
  }

  data class ActionProductCollectToStoreInfo(
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionProductCollectToStoreInfo

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun toProductInfo(
      id: Long = 0,
      skuId: Long = 0,
      isTgProduct: Boolean = false
    ): NavDirections = ActionProductCollectToProductInfo(id, skuId, isTgProduct)

    fun toStoreInfo(id: Long): NavDirections = ActionProductCollectToStoreInfo(id)
  }
}
