/*
 * Holds a product id, a SKU id and the isTgProduct flag as navigation arguments, and rebuilds them
 * from a Bundle one key at a time. Every missing key falls back to the constructor default: 0L for
 * both ids and false for the flag.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
    val id: Long = 0L,
    val skuId: Long = 0L,
    val isTgProduct: Boolean = false
) : NavArgs {
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The loader is attached before the reads below so that unparcelling resolves app
            // classes.
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            val __skuId : Long
            if (bundle.containsKey("skuId")) {
                __skuId = bundle.getLong("skuId")
            } else {
                __skuId = 0L
            }
            val __isTgProduct : Boolean
            // For example, a Bundle holding only "id" = 7 yields ProductDetailFragmentArgs(7, 0L,
            // false).
            if (bundle.containsKey("isTgProduct")) {
                __isTgProduct = bundle.getBoolean("isTgProduct")
            } else {
                __isTgProduct = false
            }
            return ProductDetailFragmentArgs(__id, __skuId, __isTgProduct)
        }
    }
}
