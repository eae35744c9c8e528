/*
 * Clickable span whose empty updateDrawState skips the default link colour and underline.
 */
package app.ui.widget.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import com.ralvanix.obleto.model.bean.CountryCouponScope

abstract class CountryCouponSpan(scope: CountryCouponScope) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // 去掉原有样式
    }
}
