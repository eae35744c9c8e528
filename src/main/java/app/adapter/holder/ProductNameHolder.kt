/*
 * Builds a product title for a TextView. The product's storeType picks a tag string and a
 * background color. A non-empty tag is drawn in front of goodsName as a ProductTagSpan, and an
 * empty tag leaves the plain name. Subclasses may override bindName.
 */
package app.adapter.holder

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.ProductTagSpan
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

@SuppressLint("WrongConstant")
open class ProductNameHolder(itemView: View) : BaseItemHolder<ProductInfo>(itemView) {
    open fun bindName(tvName: TextView, info: ProductInfo) {
        // The initial color is overwritten in every when branch, so it is never used.
        var tagBgColor =
                ContextCompat.getColor(itemView.context, R.color.warn)
        // The store type decides the tag text and its background color
        val tagStr: String = itemView.context.getString(
            when (info.storeType) {
                // Only STORE_TYPE_ZY uses the shop_zy string; personal and all other store types
                // use empty_str and differ only in color.
                ProductInfo.STORE_TYPE_ZY -> {
                    tagBgColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.warn_limit_txt
                    )
                    R.string.shop_zy
                }
                ProductInfo.STORE_TYPE_PERSONAL -> {
                    tagBgColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.warn
                    )
                    R.string.empty_str
                }
                else -> {
                    tagBgColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.xy
                    )
                    R.string.empty_str
                }
            }
        )
        // When the resolved tag text is empty, the plain name is shown and tagBgColor is not used.
        if ("" == tagStr) {
            tvName.text = info.goodsName
        } else {
            // The tag and the name are joined by one space, so tag "AB" with name "Tea" gives "AB
            // Tea".
            val goodsSub = "$tagStr ${info.goodsName}"
            val span = SpannableStringBuilder(goodsSub)
            val tagTextColor =
                    ContextCompat.getColor(itemView.context, R.color.white_f)
            val tagSpan =
                ProductTagSpan(tagBgColor, tagTextColor, 3)
            // The span covers only the tag's characters: indices 0 to 2 in the "AB Tea" example,
            // leaving out the space and the name.
            span.setSpan(tagSpan, 0, tagStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvName.text = span
        }

    }
}
