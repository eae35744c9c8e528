/*
 * Binds one refund record into one of six layouts chosen by layoutType. Each branch casts the
 * binding to that layout's type and does nothing if the cast fails. Each branch passes url into a
 * different text field of its binding. Image-carrying layouts fill a nested grid from attachList
 * through bindImages. Any row tap reports the record through callback, and in the fourth layout a
 * tap on the amount text calls expressCallback.
 */
package app.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefundBinding
import app.databinding.RefundBinding2
import app.databinding.RefundDetailBinding
import app.databinding.RefundDetailBinding3
import app.databinding.RefundInfoBinding
import app.databinding.RefundItemBinding2
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.RefundInfo
import app.ui.adapter2.ImagePickerAdapter as ImageAdapter
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration

// 退款记录中
open class RefundHistoryHolder(
    itemView: View,
    private val layoutType: Int,
    private val url: String,
    private val callback: (RefundInfo) -> Unit,
    private val expressCallback: (RefundInfo) -> Unit,
    private val imageCallback: (ArrayList<String>, Int) -> Unit
) :
    BaseItemHolder<RefundInfo>(itemView) {
    /**
     * Created lazily, then one per holder and reused on every bind.
     */
    private val decoration: GridCenterDecoration by lazy {
        GridCenterDecoration(10)
    }
    /**
     * One image adapter per holder, so rebinding replaces its data instead of making a new
     * adapter.
     */
    private val adapter: ImageAdapter by lazy {
        ImageAdapter(url, imageCallback)
    }

    open override fun bind(item: RefundInfo, position: Int) {
        super.bind(item, position)
        // A layoutType that matches no branch leaves the binding untouched, but the row tap is
        // still wired.
        when (layoutType) {
            R.layout.frg_refund_history_item1 -> {
                (binding as? RefundBinding)?.run {
                    reason = url
                    refundInfo = item
                }
            }
            R.layout.frg_refund_history_item2 -> {
                (binding as? RefundItemBinding2)?.run {
                    reason = url
                    refund = item
                    bindImages(recyclerView, item.attachList())
                }
            }
            R.layout.frg_refund_history_item3 -> {
                (binding as? RefundDetailBinding)?.run {
                    setRefundText(url)
                    setRefundInfo(item)
                    bindImages(recyclerView, item.attachList())
                }
            }
            R.layout.frg_refund_history_item4 -> {
                (binding as? RefundDetailBinding3)?.run {
                    setRefundReason(url)
                    setRefundInfo(item)
                    amountText.setOnClickListener {
                        expressCallback.invoke(item)
                    }
                }
            }
            R.layout.frg_refund_history_item5 -> {
                (binding as? RefundInfoBinding)?.run {
                    setRefundStatus(url)
                    setRefundInfo(item)
                    bindImages(recyclerView, item.attachList())
                }
            }
            R.layout.frg_refund_history_item6 -> {
                (binding as? RefundBinding2)?.run {
                    setRemark(url)
                    setRefundInfo(item)
                    bindImages(recyclerView, item.attachList())
                }
            }
        }
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }

    /**
     * A null or empty list removes the view's adapter and returns.
     */
    private fun bindImages(view: RecyclerView, list: ArrayList<String>?) {
        if (list == null || list.isEmpty()) {
            view.adapter = null
            return
        }
        // Removing the decoration before adding it stops a recycled holder from stacking copies of
        // the same spacing.
        view.removeItemDecoration(decoration)
        view.addItemDecoration(decoration)
        view.adapter = adapter
        // The adapter is attached first, then gets the new list.
        adapter.setData(list)
    }
}
