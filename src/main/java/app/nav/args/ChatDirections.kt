/*
 * Builds the navigation actions that leave the chat screen, each pairing an action id from R with
 * a Bundle of arguments under fixed string keys. Callers go through the companion factories, which
 * return the plain NavDirections type, and hand the result to a NavController. The receiving
 * screen reads the same keys back. The private constructor keeps the outer class from being
 * instantiated, so it only groups the actions.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ChatDirections private constructor() {
  data class ActionChatToStoreInfo(
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionChatToStoreInfo

    /**
     * Builds a new Bundle on every call, so changes to the returned arguments do not touch this
     * object.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  data class ActionChatToSelectProduct(
    val storeId: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionChatToSelectProduct

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("storeId", this.storeId)
      return result
    }
  }

  /**
   * Because imgs is an Array, the generated data-class equals and hashCode compare it by
   * reference, so two instances with equal contents are not equal.
   */
  data class ActionChatToViewImg(
    val imgs: Array<String>,
    val index: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionChatToViewImg

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("imgs", this.imgs)
      // index selects a position in imgs; toViewImages defaults it to 0, the first image.
      result.putInt("index", this.index)
      return result
    }
  }

  data class ActionChatToProductInfo(
    val id: Long = 0,
    val skuId: Long = 0,
    val isTgProduct: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionChatToProductInfo

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putLong("skuId", this.skuId)
      result.putBoolean("isTgProduct", this.isTgProduct)
      return result
    }
  }

  companion object {
    fun toStoreInfo(id: Long): NavDirections = ActionChatToStoreInfo(id)

    fun toSelectProduct(storeId: Long): NavDirections = ActionChatToSelectProduct(storeId)

    fun toViewImages(imgs: Array<String>, index: Int = 0): NavDirections =
        ActionChatToViewImg(imgs, index)

    fun toProductInfo(
      id: Long = 0,
      skuId: Long = 0,
      isTgProduct: Boolean = false
    ): NavDirections = ActionChatToProductInfo(id, skuId, isTgProduct)
  }
}
