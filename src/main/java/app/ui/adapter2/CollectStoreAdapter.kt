/*
 * Lists collected stores, each row holding its own grid of that store's products. The adapter
 * keeps an edit mode flag and a list of selected store ids, and rows read both while binding.
 * Every selection change reports to onSelectChanged whether all stores in the current data are
 * selected. Row actions go to callback with a code from the companion: one for the cancel button,
 * two for a product tap, three for the address text.
 */
package app.ui.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CollectStoreItemBinding
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CollectStoreInfo

class CollectStoreAdapter(
    private val url: String,
    private val onSelectChanged: (Boolean) -> Unit,
    private val callback: (item: Any, type: Int) -> Unit
) : HeaderFooterAdapter<CollectStoreInfo, CollectStoreAdapter.CollectStoreViewHolder>() {

    /**
     * While true, each bound row shows its selection toggle (logoImage), and while false that
     * toggle is hidden.
     */
    private var editMode = false

    fun isEditMode(): Boolean {
        return editMode
    }

    // 选中列表
    private val selectedStoreIds = arrayListOf<Long>()

    fun isAllSelected(): Boolean {
        return isAllSelectedIn(data)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds every row so the toggle's visibility follows the new mode.
        notifyDataSetChanged()
    }

    /**
     * Gives true for a null or empty list and stops at the first store whose id is not selected.
     * For example, with ids [1, 2] and stores 1, 2, 3, it returns false at store 3.
     */
    fun isAllSelectedIn(list: ArrayList<CollectStoreInfo>?): Boolean {
        var selected = true
        list?.forEach {
            selected = isStoreSelected(it)
            if (!selected)
                return selected
        }
        return selected
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it also changes
     * the selection.
     */
    fun getSelectedIds(): ArrayList<Long> {
        return selectedStoreIds
    }

    fun isStoreSelected(storeInfo: CollectStoreInfo): Boolean {
        return selectedStoreIds.contains(storeInfo.storeId)
    }

    /**
     * Each store is deselected with notification off, so the listener fires at most once, after
     * the loop, and it fires even when nothing changed.
     */
    fun deselectStores(list: ArrayList<CollectStoreInfo>?, notifyChanged: Boolean = true) {
        list?.forEach {
            deselectStore(it, false)
        }
        if (notifyChanged) {
            onSelectChanged(isAllSelected())
        }
    }

    fun deselectStore(storeInfo: CollectStoreInfo, notifyChanged: Boolean = true) {
        // Ids that are not in the list are ignored, and the listener fires only when an id is
        // actually removed.
        if (selectedStoreIds.contains(storeInfo.storeId)) {
            selectedStoreIds.remove(storeInfo.storeId)
            if (notifyChanged) {
                onSelectChanged(isAllSelected())
            }
        }
    }

    fun selectStores(list: ArrayList<CollectStoreInfo>?, notifyChanged: Boolean = true) {
        list?.forEach {
            selectStore(it, false)
        }
        if (notifyChanged) {
            onSelectChanged(isAllSelected())
        }
    }

    fun selectStore(storeInfo: CollectStoreInfo, notifyChanged: Boolean = true) {
        // The guard keeps ids unique, so a second select of the same store adds nothing and does
        // not notify.
        if (!selectedStoreIds.contains(storeInfo.storeId)) {
            selectedStoreIds.add(storeInfo.storeId)
            if (notifyChanged) {
                onSelectChanged(isAllSelected())
            }
        }
    }

    override fun createHolder(parent: View, viewType: Int): CollectStoreViewHolder {
        return CollectStoreViewHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_store_collect_item
    }

    /**
     * Inner, so bind can read editMode and the selection list of the adapter that owns it.
     */
    inner class CollectStoreViewHolder(
        itemView: View,
        val url: String,
        private val callback: (Any, Int) -> Unit
    ) : BaseItemHolder<CollectStoreInfo>(itemView) {

        // 收藏的商品列表
        val productAdapter = StoreCollectProductAdapter(url, 3) {
            // Product taps inside the nested grid are passed up with code two, next to row actions
            // that use codes one and three.
            callback(it, getTypeTwo())
        }

        /**
         * The nested list's decoration and adapter are set once per holder, so rebinding reuses
         * them and does not stack decorations.
         */
        init {
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                addItemDecoration(GridCenterDecoration(10))
                adapter = productAdapter
            }
        }


        override fun bind(item: CollectStoreInfo, position: Int) {
            super.bind(item, position)
            // If the holder has no binding of this type, bind shows nothing for the row.
            val binding = binding as CollectStoreItemBinding?
            binding?.let { mBinding ->
                mBinding.setStoreName(url)
                // The nested grid's contents are replaced with this store's goods on every bind.
                productAdapter.setData(item.goods)

                mBinding.logoImage.visibility = if (isEditMode()) View.VISIBLE else View.GONE
                mBinding.logoImage.isSelected = isStoreSelected(item)

                // The tap toggles the id, which notifies onSelectChanged. It then rebinds this row
                // so the toggle's selected state is redrawn from the list.
                mBinding.logoImage.setOnClickListener {
                    if (isStoreSelected(item)) {
                        deselectStore(item)
                    } else {
                        selectStore(item)
                    }
                    notifyItemChanged(position)
                }
                mBinding.setStoreInfo(item)

                mBinding.cancelButton.setOnClickListener {
                    callback(item, getTypeOne())
                }

                mBinding.addressText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        callback(item, getTypeThree())
                        // The row's swipe menu closes after the address action has been passed on.
                        mBinding.swipeMenuLayout.smoothClose()
                    }
                })
            }

        }
    }

    /**
     * The codes tell the receiver of callback which row action produced the item.
     */
    companion object {
        private val VIEW_TYPE_ONE = 1
        private val VIEW_TYPE_TWO = 2
        private val VIEW_TYPE_THREE = 3

        fun getTypeOne(): Int {
            return VIEW_TYPE_ONE
        }

        fun getTypeTwo(): Int {
            return VIEW_TYPE_TWO
        }

        fun getTypeThree(): Int {
            return VIEW_TYPE_THREE
        }
    }
}
