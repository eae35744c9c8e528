/*
 * Single-choice list of integer service codes, each shown as a string resource. selectedCode holds
 * the choice, and bind compares each code with it to set the icon. A tap stores the code via the
 * holder callback, notifies the external listener, then marks the row.
 */
package app.ui.adapter2

import android.view.View
import android.widget.ImageView
import app.databinding.SelectItemBinding
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R

/**
 * 售后类型dialog适配器
 */
class ServiceReasonCodeAdapter(private val onOrderServiceReasonSelected: (Int) -> Unit) :
    HeaderFooterAdapter<Int, ServiceReasonCodeAdapter.CodeViewHolder>() {
    /**
     * Setting a new code first refreshes the row holding the old code so it rebinds unselected.
     * indexOf finds only the first equal code, and a missing code or null data skips the refresh.
     */
    var selectedCode: Int? = null
        set(selectedCode) {
            field?.let {
                this.data?.indexOf(it)?.takeIf {
                    it >= 0
                }?.let {
                    notifyItemChanged(it)
                }
            }
            field = selectedCode
        }

    override fun createHolder(parent: View, viewType: Int): CodeViewHolder {
        return CodeViewHolder(parent) {
            selectedCode = it
        }
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_order_service_reason_item
    }

    inner class CodeViewHolder(itemView: View, val callback: (Int) -> Unit) :
        BaseItemHolder<Int>(itemView) {
        /**
         * The binding is expected to be a SelectItemBinding or null; a null binding leaves the
         * name unset.
         */
        override fun bind(item: Int, position: Int) {
            super.bind(item, position)
            //每次都应该设置，因为view是复用的
            if (item == selectedCode) {
                setIconSelected(true)
            } else {
                setIconSelected(false)
            }
            (binding as SelectItemBinding?)?.nameView?.setText(
                when (item) {
                    2 -> {
                        R.string.order_service_thtk
                    }
                    1 -> {
                        R.string.order_service_tk
                    }
                    else -> {
                        R.string.order_service_hh
                    }
                }
            )
            // Click order matters: the callback updates selectedCode, which refreshes the previous
            // row, before this row's icon is set directly.
            itemView.setOnClickListener {
                callback.invoke(item)
                onOrderServiceReasonSelected.invoke(item)
                setIconSelected(true)
            }
        }

        fun setIconSelected(selected: Boolean) {
            itemView.findViewById<ImageView>(R.id.ivSelect).isSelected = selected
        }
    }
}
