/*
 * Advances a product switcher view to its next item whenever any message arrives. The view is held
 * only weakly, so messages that arrive after it is collected do nothing.
 */
package app.ui.widget

import android.os.Handler
import android.os.Message
import com.ralvanix.obleto.view.widget.ProductBuySwitcherView
import java.lang.ref.WeakReference

class ProductBuySwitcherHandler(view: ProductBuySwitcherView) : Handler() {
    private val viewRef = WeakReference(view)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        viewRef.get()?.let {
            it.showNextItem()
        }
    }
}
