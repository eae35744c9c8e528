/*
 * Lists the stores of an order being confirmed, each row having a memo EditText. A single shared
 * TextWatcher saves memo text to the view model as the remark of the store at focusedPosition,
 * which the focus listener set on each bind keeps up to date. The watcher is added when a row is
 * attached and removed when it is detached. A reattached row that held focus takes focus again
 * with the cursor at the end, and detaching that row hides the keyboard.
 */
package app.ui.adapter2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.SureOrderStoreHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.SureOrderStoreInfo
import com.ralvanix.obleto.vm.SureOrderViewModel

class SureOrderStoreAdapter(
    private val context: Context,
    private val url: String,
    private val viewModel: SureOrderViewModel,
    private val callback: (SureOrderStoreInfo) -> Unit,
    private val couponSelectCallback: (SureOrderStoreInfo) -> Unit
) : HeaderFooterAdapter<SureOrderStoreInfo, SureOrderStoreHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_sure_order_store_item
    }

    override fun createHolder(parent: View, viewType: Int): SureOrderStoreHolder {
        return SureOrderStoreHolder(parent, url, viewModel, callback, couponSelectCallback)
    }

    /**
     * Holds -1 until some memo field gains focus, and afterwards keeps the last position that
     * gained focus.
     */
    var focusedPosition = -1
    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * The watcher cannot tell which field changed, so it relies on focusedPosition naming the row
     * being typed in.
     */
    private var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            // 保存备注
            viewModel.setRemark(
                getItem(focusedPosition).storeId ?: 0L,
                s
            )
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override fun onBindViewHolder(
        holder: SureOrderStoreHolder,
        position: Int
    ) {
        // The position is captured when the row is bound, and gaining focus records it as the row
        // the watcher writes to.
        holder.getMemoEditText()?.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) {
                    focusedPosition = position
                }
            }
        super.onBindViewHolder(holder, position)
    }

    override fun onViewAttachedToWindow(holder: SureOrderStoreHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getMemoEditText()?.let {
            it.addTextChangedListener(textWatcher)
            // Puts focus back on the memo being edited when its row returns to the screen, with
            // the cursor placed after the last character.
            if (focusedPosition == holder.adapterPosition) {
                it.requestFocus()
                it.setSelection(it.text.length)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: SureOrderStoreHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getMemoEditText()?.let {
            it.removeTextChangedListener(textWatcher)
            it.clearFocus()
            if (focusedPosition == holder.adapterPosition) {
                // The keyboard is hidden only when the detached row is the focused one.
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

}
