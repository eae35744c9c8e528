/*
 * Rebuilds the comment list screen's arguments from a navigation Bundle, under the same "product"
 * and "skuId" keys that the product detail action writes.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.Product

/**
 * Arguments for the comment list screen. product is required; skuId falls back to 0L.
 */
data class CommentListFragmentArgs(
    val product: Product,
    val skuId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentListFragmentArgs {
            // Setting the class loader lets getSerializable resolve the app's Product class.
            bundle.classLoader = CommentListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // Even when the key is present, a null value still fails.
            val __product = bundle.getSerializable("product") as Product?
                ?: throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
            return CommentListFragmentArgs(__product, if (bundle.containsKey("skuId")) bundle.getLong("skuId") else 0L)
        }
    }
}
