/*
 * Binds one product into a ProductSummaryBinding row and colors parts of the product name that
 * match the search keywords. bind fills the price and product fields and shows the shop-only views
 * only when showShop is set. It reports a spec tap as callback(item, true) and a tap on the whole
 * row as callback(item, false), then builds the name text. A shop tag span may sit before the
 * name, so keyword spans are shifted by the tag's length.
 */
package app.adapter.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.account.ProductTagSpan
import app.databinding.ProductSummaryBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

/**
 * 描述:  商品列表项，商品名中的关键字高亮显示
 */
class ProductKeywordHolder(
    view: View,
    private val url: String,
    private val showShop: Boolean,
    private val callback: (ProductInfo, Boolean) -> Unit,
    private val keywords:String
) :
    BaseItemHolder<ProductInfo>(view) {


    /**
     * Greedy scan: from each start it tries the longest keyword substring first and shrinks the
     * end until one is found in source. For example, with keywords "abc" and source "xbcy", "abc",
     * "ab" and "a" all miss, then start moves to 1 and "bc" is colored at 1..3.
     */
    private fun highlightKeywords(offset:Int,source: String, builder: SpannableStringBuilder) {
        // 重置子字符串的范围
        var start = 0
        var end = keywords.length

        // 使用循环来遍历keywords字符串中的所有可能的子字符串
        while (true) {
            // 检查子字符串是否在source字符串中
            val subString = try {
                // Leaves the loop if the substring bounds become invalid.
                keywords.substring(start, end)
            }catch (e:Exception){
                break
            }

            // Only the first occurrence of each matched piece gets a span, at indexOf plus offset.
            if (source.contains(subString)) {
                // 如果找到子字符串，处理它，然后重置范围
                val textColor = ContextCompat.getColor(itemView.context, R.color.light_red)
                val wordtoSpan = ForegroundColorSpan(textColor)
                builder.setSpan(
                    wordtoSpan,
                    source.indexOf(subString)+offset,
                    source.indexOf(subString)+offset + subString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // After a match, the scan skips past the matched piece and starts again from the
                // full length.
                start += subString.length
                end = keywords.length
            } else {
                end--

                // 如果结束索引小于等于开始索引，移动开始索引并重置结束索引
                if (end <= start) {
                    // Nothing starting at this index matched, so the scan moves one character on.
                    start++
                    end = keywords.length
                }
            }

            // 如果开始索引大于等于keywords的长度，结束循环
            if (start >= keywords.length) {
                break
            }
        }
    }

    private fun bindProductName(summaryBinding: ProductSummaryBinding, info: ProductInfo) {
        val specialColor = ContextCompat.getColor(itemView.context, R.color.warn)
        val specialType = itemView.context.getString(
            when (info.storeType) {
                ProductInfo.STORE_TYPE_ZY ->  {
                    if (showShop) {
                        R.string.shop_zy
                    } else {
                        R.string.empty_str
                    }
                }
                else -> R.string.empty_str
            })
        val specialColor2 = when (info.storeType) {
            ProductInfo.STORE_TYPE_ZY -> ContextCompat.getColor(itemView.context, R.color.warn_limit_txt)
            ProductInfo.STORE_TYPE_PERSONAL -> ContextCompat.getColor(itemView.context, R.color.warn)
            else -> ContextCompat.getColor(itemView.context, R.color.xy)
        }
        // The tag is empty unless the product is of type ZY and showShop is set.
        if (specialType == "") {
            if(keywords.isNotEmpty()){
                val source = info.goodsName
                // Keyword highlighting needs a SpannableStringBuilder, so this branch cannot set
                // the plain name as the other branch does.
                val builder = SpannableStringBuilder("$source")
                highlightKeywords(0,info.goodsName.toString(), builder)
                summaryBinding.tvName.setText(builder)
            }else{
                summaryBinding.tvName.text = info.goodsName
            }
        } else {
            // The tag, one space, then the name; the tag span covers only the tag's characters.
            val source = "$specialType ${info.goodsName}"
            val builder = SpannableStringBuilder(source)
            val specialColorBg = ContextCompat.getColor(itemView.context, R.color.white_f)
            val span = ProductTagSpan(
                specialColor2, specialColorBg, 3
            )
            builder.setSpan(span, 0, specialType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(keywords.isNotEmpty()){
                // The offset is the tag length plus the space, so keyword spans land inside the
                // name part.
                highlightKeywords(("$specialType ").length, info.goodsName.toString(), builder)
            }
            summaryBinding.tvName.text = builder
        }
    }

    override fun bind(item: ProductInfo, position: Int) {
        super.bind(item, position)
        (binding as? ProductSummaryBinding)?.run {
            setPriceText(url)
            setProductInfo(item)
            tvSpec.setOnClickListener {
                callback.invoke(item, true)
            }
            tvTotal.visibility = if (showShop) View.VISIBLE else View.GONE
            tvSpec.visibility = if (showShop) View.VISIBLE else View.GONE
            bindProductName(this, item)
        }
        itemView.setOnClickListener {
            callback.invoke(item, false)
        }
    }
}
