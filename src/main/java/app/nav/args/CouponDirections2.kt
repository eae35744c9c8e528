/*
 * Builds the navigation actions that leave the coupon screen. Each nested class pairs a fixed
 * action id from R with a Bundle of its constructor values, which the navigation library reads
 * through getActionId and getArguments. The companion's static factories are the entry points and
 * return the base NavDirections type, so callers see only the id and the arguments. Equality and
 * hashing are written by hand over the fields, so two actions with the same values compare equal.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class CouponDirections2 {
    class ActionCouponToStore(val id: Long = 0) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }

        override fun getActionId(): Int = R.id.actionCouponToStore

        override fun equals(other: Any?): Boolean = when {
            other === this -> true
            // Only instances of this exact nested class can match, so an
            // ActionCouponToProductDetail with the same id is never equal to it.
            other is ActionCouponToStore -> this.id == other.id
            else -> false
        }

        override fun hashCode(): Int = this.id.hashCode()

        override fun toString(): String = "ActionCouponToStore(id=${this.id})"
    }

    class ActionCouponToProductDetail(
        val id: Long = 0,
        val skuId: Long = 0,
        val isTgProduct: Boolean = false
    ) : NavDirections {
            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putLong("skuId", this.skuId)
                result.putBoolean("isTgProduct", this.isTgProduct)
                return result
            }

        override fun getActionId(): Int = R.id.actionCouponToProductDetail

        override fun equals(other: Any?): Boolean = when {
            other === this -> true
            other is ActionCouponToProductDetail -> this.id == other.id &&
                    this.skuId == other.skuId &&
                    this.isTgProduct == other.isTgProduct
            else -> false
        }

        override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = 31 * result + this.skuId.hashCode()
            // The Boolean folds in as 1 or 0. With id=1, skuId=2 and isTgProduct=true, the result
            // is 31*(31*1+2)+1 = 1024.
            result = 31 * result + (if (this.isTgProduct) 1 else 0)
            return result
        }

        override fun toString(): String =
            "ActionCouponToProductDetail(id=${this.id}, skuId=${this.skuId}, isTgProduct=${this.isTgProduct})"
    }

    companion object CouponActionFactory {
        @JvmStatic
        fun actionToStore(id: Long): NavDirections = ActionCouponToStore(id)

        @JvmStatic
        fun actionToProductDetail(id: Long = 0, skuId: Long = 0, isTg: Boolean = false): NavDirections =
            ActionCouponToProductDetail(id, skuId, isTg)
    }

}
