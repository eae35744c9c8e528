/*
 * Builds the navigation actions that leave the cart second screen. Callers get a NavDirections
 * from a Factory function. That value pairs a fixed R.id action with a Bundle that getArguments
 * fills from the data class fields. The NavController reads both to move to the destination and
 * hand it the arguments. The string keys written in each getArguments must match the keys the
 * destination reads back.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.SureOrderNew
import java.io.Serializable

class CartSecondNavDirections private constructor() {

    /**
     * Each Factory default matches the default on its data class, so any argument left out arrives
     * as 0, false or null.
     */
    companion object Factory{
        fun actionCartSecondToCouponInfo(
                couponId : Long = 0L,
                type : Int = 0
        ) : NavDirections
                = ActionCartSecondToCouponInfo(
                couponId,
                type
        )
        fun actionCartSecondToProductInfo(
                id : Long = 0L,
                skuId : Long = 0L,
                isTgProduct : Boolean = false
        ) : NavDirections
                = ActionCartSecondToProductInfo(
                id,
                skuId,
                isTgProduct
        )
        fun actionCartSecondToStoreInfo(id : Long = 0L
        ) : NavDirections
                = ActionCartSecondToStoreInfo(
                id
        )
        fun actionCartSecondToSureOrder(
                sureOrder : SureOrderNew? = null,
                address : ShippingAddress? = null
        ) : NavDirections
                = ActionCartSecondToSureOrder(
                sureOrder,
                address
        )
    }

    /**
     * Because this is a data class, two actions with equal couponId and type compare equal.
     * getArguments builds a new Bundle on every call instead of caching one.
     */
    data class ActionCartSecondToCouponInfo(
            val couponId : Long = 0L,
            val type : Int = 0
    ) : NavDirections{
        override fun getActionId() = R.id.actionCartSecondToCouponInfo
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putLong("couponId",this.couponId ) 
                    bundle.putInt("type",this.type ) 
            return bundle
        }
    }
    /**
     * The id and skuId keys are stored as longs and isTgProduct as a boolean, so the receiver must
     * read them with the same types.
     */
    data class ActionCartSecondToProductInfo(
                val id : Long = 0L,
                val skuId : Long = 0L,
                val isTgProduct : Boolean = false
    ) : NavDirections{
        override fun getActionId() = R.id.actionCartSecondToProductInfo
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putLong("id",this.id ) 
                    bundle.putLong("skuId",this.skuId ) 
                    bundle.putBoolean("isTgProduct",this.isTgProduct ) 
            return bundle
        }
    }
    data class ActionCartSecondToStoreInfo(
                val id : Long = 0L
    ) : NavDirections{
        override fun getActionId() = R.id.actionCartSecondToStoreInfo
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putLong("id",this.id ) 
            return bundle
        }
    }
    /**
     * Both fields may be null, and a null still produces an entry, because the safe cast passes
     * null through to the put call.
     */
    data class ActionCartSecondToSureOrder(
                val sureOrder : SureOrderNew? = null,
                val address : ShippingAddress? = null
    ) : NavDirections{
        override fun getActionId() = R.id.actionCartSecondToSureOrder
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    // The branch depends on the declared class SureOrderNew, not on the runtime
                    // value, so it takes the same path on every call. If the class implements
                    // neither Parcelable nor Serializable, no sureOrder key is written at all.
                    if(Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                        bundle.putParcelable("sureOrder", this.sureOrder as? Parcelable)
                    }else if(Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                        bundle.putSerializable("sureOrder", this.sureOrder as? Serializable)
                    }
                    // Address is handled the same way as sureOrder but independently, so one key
                    // can be written while the other is left out.
                    if(Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                        bundle.putParcelable("address", this.address as? Parcelable)
                    }else if(Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                        bundle.putSerializable("address", this.address as? Serializable)
                    }
            return bundle
        }
    }
}
