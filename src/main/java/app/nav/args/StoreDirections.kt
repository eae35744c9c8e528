/*
 * Builds two navigation actions from the store-info screen. ActionStoreInfoToSellInfo requires a
 * StoreInfo under the key "info", written as Parcelable or Serializable depending on which
 * interface the class implements, and throws if it implements neither. ActionStoreInfoToCouponInfo
 * carries a Long couponId and an Int type, both defaulting to 0, under "couponId" and "type".
 * Callers reach both actions through StoreDirections.factory, whose methods keep the same
 * defaults.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.StoreInfo
import java.io.Serializable

class StoreDirections {
    class ActionStoreInfoToSellInfo(val info:StoreInfo):NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The interface check runs on every call, and Parcelable wins when StoreInfo
            // implements both; the cast cannot fail once the check has passed.
            if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(StoreInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionStoreInfoToSellInfo
        }

        /**
         * Matches on StoreInfo's own equals, so two actions built from separate but equal
         * StoreInfo objects compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionStoreInfoToSellInfo) {
                    equalDestination = this.info == other.info
                    if (equalDestination) {
                        return true
                    }
                }

                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            return this.info.hashCode()
        }

        override fun toString(): String {
            return "ActionStoreInfoToSellInfo(info=${this.info})"
        }

    }
    /**
     * With the defaults, both values are still written to the Bundle, as Long 0 and Int 0; neither
     * key is ever omitted.
     */
    class ActionStoreInfoToCouponInfo(val couponId:Long = 0L, val type:Int = 0):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("couponId", this.couponId)
            result.putInt("type", this.type)
            return result
        }

        override fun getActionId(): Int {
            return R.id.actionStoreInfoToCouponInfo
        }

        /**
         * couponId and type must both match, so the same couponId with a different type gives a
         * different action.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionStoreInfoToCouponInfo) {
                    if (this.couponId == other.couponId) {
                        if (this.type == other.type) {
                            equalDestination = true
                            if (equalDestination) {
                                return true
                            }
                        }
                    }
                }

                return false
            } else {
                return true
            }
        }

        /**
         * couponId's Long hash times 31, plus type; for example, couponId 5 and type 2 give
         * 5*31+2=157.
         */
        override fun hashCode(): Int {
            var hash = this.couponId.hashCode()
            hash = hash * 31 + this.type.hashCode()
            return hash
        }

        override fun toString(): String {
            return "ActionStoreInfoToCouponInfo(couponId=${this.couponId}, type=${this.type})"
        }

    }
    class Factory{
        fun actionToCouponInfo(couponId:Long=0L, type:Int=0):NavDirections{
            return ActionStoreInfoToCouponInfo(couponId,type)
        }
        fun actionToSellInfo(info:StoreInfo):NavDirections{
            return ActionStoreInfoToSellInfo(info)
        }
    }
    companion object{
        val factory= Factory()
    }
}
