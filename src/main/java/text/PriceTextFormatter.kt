/*
 * Formats TextViews for prices: strike-through or underlined text, and price strings whose unit,
 * integer part and decimals get separate relative sizes. setPriceText builds the text in a
 * SpannableStringBuilder and calls applyRelativeSize for each part, using ratios parsed from
 * productRadio.
 */
package text

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.ralvanix.widget.common.BgTextView

object PriceTextFormatter {
    @JvmStatic
    fun setStrikeThrough(textView: TextView, deleteText: String?) {
        textView.text = deleteText
        //中划线 删除线
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    fun setUnderline(textView: TextView, underLineText: String) {
        textView.text = underLineText
        //添加下划线
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }


    @JvmStatic
    fun setPriceText(
        textView: TextView,
        priceUnit: String,
        price: String?,
        productRadio: String,
        withSpace: Boolean = true
    ) {
        // A null price leaves the view unchanged.
        price?.let {
            val slice = SpannableStringBuilder(priceUnit)
            if (withSpace) {
                slice.append(" ")
            }
            slice.append(price)
            //自定义比例
            //自定义比例
            val split = productRadio.split(":")
            // productRadio must hold three ratios as unit:amount:decimals; any other count shows
            // the text with no sizing.
            if (split.size != 3) {
                textView.text = slice
            } else {


                //设置前缀的字体大小
                //设置前缀的字体大小
                applyRelativeSize(split[0], 0, priceUnit.length, slice)

                //设置金额的字体大小
                if (slice.contains(".")) {
                    // Example: unit ¥, price 12.50, withSpace, ratio 0.6:1:0.8 gives "¥ 12.50"
                    // with ¥ at 0.6 over [0,1), 12 at 1 over [2,4) and 50 at 0.8 over [5,7); the
                    // space keeps its default size.
                    applyRelativeSize(split[1], priceUnit.length + (if (withSpace) 1 else 0), slice.indexOf("."), slice)
                } else {
                    applyRelativeSize(
                        split[1],
                        priceUnit.length + (if (withSpace) 1 else 0),
                        slice.length,
                        slice
                    )

                }

                //设置小数部分的字体大小
                if (slice.contains(".")) {
                    applyRelativeSize(split[2], slice.indexOf(".") + 1, slice.length, slice)
                }
            }
            if (textView is BgTextView) {
                textView.showDefault = false
            }
            textView.text = slice
        }

    }

    fun applyRelativeSize(
        size: String,
        start: Int,
        end: Int,
        slice: SpannableStringBuilder
    ) {
        // A ratio that is not a float, or a range outside the text, throws, and the catch skips
        // that span, leaving that part at normal size.
        try {
            val relSize = size.toFloat()
            slice.setSpan(RelativeSizeSpan(relSize), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
    }
}
