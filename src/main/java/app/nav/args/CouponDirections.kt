/*
 * Builds the navigation actions that leave the coupon center: each companion factory wraps its
 * parameters in a data class whose getArguments packs them into a new Bundle under fixed string
 * keys and whose getActionId names the navigation action resource. The keys written by
 * ActionCouponCenterToCoupon are the same ones CouponFragmentArgs.fromBundle reads.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class CouponDirections {
    companion object {
        fun toCoupon(couponId: Long, type: Int): NavDirections {
            return ActionCouponCenterToCoupon(couponId, type)
        }

        /**
         * Every parameter has a default, so toProductInfo() with no arguments puts id 0, skuId 0
         * and isTgProduct false into the Bundle.
         */
        fun toProductInfo(id: Long = 0L, skuId: Long = 0L, isTgProduct: Boolean = false): NavDirections {
            return ActonCouponCenterToProductInfo(id, skuId, isTgProduct)
        }

        fun toStoreInfo(id: Long): NavDirections {
            return ActonCouponCenterToStoreInfo(id)
        }
    }

    data class ActionCouponCenterToCoupon(val couponId: Long = 0, val type: Int = 0) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("couponId", couponId)
            putInt("type", type)
        }

        override fun getActionId(): Int = R.id.actionCouponCenterToCoupon
    }

    data class ActonCouponCenterToProductInfo(val id: Long = 0L, val skuId: Long = 0L, val isTgProduct: Boolean = false) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", id)
            putLong("skuId", skuId)
            putBoolean("isTgProduct", isTgProduct)
        }

        override fun getActionId(): Int = R.id.actonCouponCenterToProductInfo
    }

    data class ActonCouponCenterToStoreInfo(val id: Long = 0L) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", id)
        }

        override fun getActionId(): Int = R.id.actonCouponCenterToStoreInfo
    }
}
