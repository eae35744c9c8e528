/*
 * Describes navigation actions: each nested data class pairs a fixed action id from R with a
 * Bundle that holds its fields under keys named after them. The ActionFactory companion builds
 * these objects with default values and returns them as NavDirections. A NavController can then
 * read getActionId for the destination and getArguments for the values. The receiving side has to
 * read the same key strings that are written here.
 */
package app.obleto.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class ObletoDirections {
    /**
     * Every field goes into the Bundle even at its default, so the receiver sees 0, false and null
     * rather than missing keys.
     */
    data class ActionMallToMain(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionMallToMain
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            result.putString("reason", this.reason)
            return result
        }


    }

    /**
     * id and skuId default to 0, and the destination receives that 0 as an ordinary value.
     */
    data class ActionToProductDetail(
        val id: Long = 0,
        val skuId: Long = 0,
        val isTgProduct: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToProductDetail
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putLong("skuId", this.skuId)
            result.putBoolean("isTgProduct", this.isTgProduct)
            return result
        }
    }

    data class ActionToStore(
        val id: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToStore
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }

    /**
     * All three strings are nullable and are written even when null, so each key is present with a
     * null value.
     */
    data class ActionToWebBrowser(
        val url: String? = null,
        val content: String? = null,
        val title: String? = null
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToWebBrowser
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("content", this.content)
            result.putString("title", title)
            return result
        }

    }

    data class ActionToLoginByVerifyCode(
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToLoginByVerifyCode
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("reason", reason)
            return result
        }

    }

    data class ActionToCoupon(
        val couponId: Long = 0L,
        val storeId: Long = 0L,
        val isSelected: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.actionToCoupon
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("couponId", this.couponId)
            result.putLong("storeId", this.storeId)
            result.putBoolean("isSelected", this.isSelected)
            return result
        }
    }

    /**
     * Because the companion is named, Kotlin callers reach these methods through ObletoDirections
     * and Java callers through ObletoDirections.ActionFactory.
     */
    companion object ActionFactory {
        fun createActionMallToMain(
            type: Int = 0,
            toLogin: Boolean = false,
            reason: String? = null
        ): NavDirections {
            return ActionMallToMain(type, toLogin, reason)
        }

        fun createActionToProductDetail(
            id: Long = 0L,
            skuId: Long = 0L,
            isTgProduct: Boolean = false
        ): NavDirections {
            return ActionToProductDetail(id, skuId, isTgProduct)
        }

        /**
         * Unlike the other factories, id has no default, so callers always have to pass a store
         * id.
         */
        fun createActionToStore(
            id: Long
        ): NavDirections {
            return ActionToStore(
                id
            )
        }

        fun createActionToWebBrowser(
            url: String? = null,
            content: String? = null,
            title: String? = null
        ): NavDirections {
            return ActionToWebBrowser(url, content, title)
        }

        fun createActionToLoginByVerifyCode(reason: String? = null): NavDirections {
            return ActionToLoginByVerifyCode(reason)
        }

        /**
         * Unlike the factories above, this one has no create prefix; it wraps ActionToCoupon with
         * the same defaults.
         */
        fun actionToCoupon(couponId: Long = 0L, storeId: Long = 0L, isSelected: Boolean = false): NavDirections {
            return ActionToCoupon(couponId, storeId, isSelected)
        }

        /**
         * Opens an order's product; the product page has no buy-now argument, so isBuyNow is not sent.
         */
        fun actionToProductDetail(id: Long = 0L, sid: Long = 0L, isBuyNow: Boolean = false): NavDirections {
            // sid is passed on as skuId, and isTgProduct keeps its default of false: for example,
            // actionToProductDetail(5, 9, true) yields id 5, skuId 9 and isTgProduct false.
            return ActionToProductDetail(id, sid)
        }

    }
}
