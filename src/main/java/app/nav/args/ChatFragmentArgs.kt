/*
 * Rebuilds the chat screen's arguments from a navigation Bundle, reading back the keys "id",
 * "storeInfo" and "productInfo" that MainDirections' chat action writes.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.StoreInfo
import java.io.Serializable

data class ChatFragmentArgs(
    val id: Long,
    val storeInfo: StoreInfo,
    val productInfo: ProductInfo?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set before any value is read so that a parcelled StoreInfo or
            // ProductInfo can be unmarshalled into the app's own classes.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            // A missing id falls back to 0, the same default that actionMainToChat gives chatId.
            val id = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            if (!bundle.containsKey("storeInfo")) {
                throw IllegalArgumentException("Required argument \"storeInfo\" is missing and does not have an android:defaultValue")
            }
            val storeInfo: StoreInfo?
            if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) ||
                Serializable::class.java.isAssignableFrom(StoreInfo::class.java)
            ) {
                storeInfo = bundle.get("storeInfo") as StoreInfo?
            } else {
                throw UnsupportedOperationException(
                    StoreInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null still fails here, so a present key alone does
            // not satisfy the required storeInfo.
            if (storeInfo == null) {
                throw IllegalArgumentException("Argument \"storeInfo\" is marked as non-null but was passed a null value.")
            }
            // Unlike storeInfo, productInfo may be missing or present with a null value, and both
            // cases give null.
            val productInfo: ProductInfo? = if (bundle.containsKey("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductInfo::class.java)
                ) {
                    bundle.get("productInfo") as ProductInfo?
                } else {
                    throw UnsupportedOperationException(
                        ProductInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return ChatFragmentArgs(id, storeInfo, productInfo)
        }
    }
}
