/*
 * Builds the two navigation actions from the MyFoot screen, one to a product page and one to a
 * store page, each carrying its ids in a newly built Bundle. Callers use toProduct or toStore from
 * the companion; when a caller passes only the product id, skuId and isTgProduct default to 0 and
 * false.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class MyFootDirections private constructor() {
  data class ActionMyFootToProduct(
    val id: Long = 0,
    val skuId: Long = 0,
    val isTgProduct: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionMyFootToProduct

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putLong("skuId", this.skuId)
      result.putBoolean("isTgProduct", this.isTgProduct)
      return result
    }
  }

  data class ActionMyFootToStore(
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionMyFootToStore

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun toProduct(
      id: Long = 0,
      skuId: Long = 0,
      isTgProduct: Boolean = false
    ): NavDirections = ActionMyFootToProduct(id, skuId, isTgProduct)

    fun toStore(id: Long): NavDirections = ActionMyFootToStore(id)
  }
}
