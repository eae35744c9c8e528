/*
 * Builds the NavDirections for the destinations reachable from product detail. Only the comment
 * list action is defined here. Its bundle keys "product" and "skuId" are the ones
 * CommentListFragmentArgs.fromBundle reads back, so the two must change together.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.Product
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.SureOrderNew

/**
 * Actions leaving the product detail screen. All but the comment list delegate to the action
 * that already carries the destination's argument keys.
 */
class ProductDetailFragmentDirections private constructor() {
    /**
     * Private, so callers only ever get it as NavDirections through actionProductToComment.
     */
    private data class ActionProductDetailToComment(val product: Product, val skuId: Long = 0L) : NavDirections {
        override fun getActionId(): Int = R.id.actionProductDetailToComment

        override fun getArguments() = Bundle().apply {
            putSerializable("product", this@ActionProductDetailToComment.product)
            // skuId is written even when it is 0L. fromBundle's fallback is also 0L, so the result
            // is the same either way.
            putLong("skuId", this@ActionProductDetailToComment.skuId)
        }
    }

    companion object {
        /**
         * Coupon, chat and sure-order reuse the main screen's MainDirections actions, while store
         * and cart use the app-wide ObletoDirections.
         */
        fun actionProductToCouponInfo(couponId: Long): NavDirections = MainDirections.actionMainToCouponInfo(couponId)

        fun actionProductToComment(product: Product, skuId: Long = 0L): NavDirections =
            ActionProductDetailToComment(product, skuId)

        fun actionProductToChat(chatId: Long, storeInfo: StoreInfo, productInfo: ProductInfo?): NavDirections =
            MainDirections.actionMainToChat(chatId, storeInfo, productInfo)

        fun actionProductToSureOrder(sureOrder: SureOrderNew): NavDirections = MainDirections.actionToSureOrder(sureOrder)

        /**
         * The cart is tab 2 of the main screen.
         */
        fun actionProductToCart(): NavDirections = ObletoDirections.createActionMallToMain(2)

        fun actionProductToShop(id: Long): NavDirections = ObletoDirections.createActionToStore(id)

        fun actionProductToImagePreview(imgs: Array<String>, index: Int): NavDirections =
            CommentDirections.toViewImages(imgs, index)
    }
}
