/*
 * Reads the optional Long id argument of the shop-info destination from a Bundle, falling back to
 * 0L when the key is absent. Instances are compared and hashed by that id. The key and default
 * match what PayOrderListDirections.ActionPayOrderListToStoreInfo writes.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class ShopInfoFragmentArgs(val id: Long = 0L):NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            var equalDestination:Boolean
            if (other is ShopInfoFragmentArgs) {
                if (this.id == other.id) {
                    equalDestination = true
                    if (equalDestination) {
                        return true
                    }
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Same hash as the boxed Long, so id 7 hashes to 7 and equal ids always hash alike.
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "ShopInfoFragmentArgs(id=${this.id})"
    }
    class Factory{
        fun fromBundle(bundle: Bundle):ShopInfoFragmentArgs{
            bundle.setClassLoader(ShopInfoFragmentArgs::class.java.classLoader)
            val id:Long
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
            }else{
                id=0L
            }
            return ShopInfoFragmentArgs(id)
        }
    }
    companion object{
        val factory= Factory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopInfoFragmentArgs {
            return factory.fromBundle(bundle)
        }
    }
}
