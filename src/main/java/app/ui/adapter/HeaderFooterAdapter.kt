/*
 * Shows a data list behind an optional header view at position 0, so a data index is the adapter
 * position minus the header count. addFirstItem, addItem and addAll skip items already present by
 * equals and notify inserts shifted past the header, while setData diffs a new list against the
 * current one. Rows that are not fixed animate once, the first time each reaches a position past
 * the furthest row animated so far. mHeaderLayout and mFooterLayout become holder views when their
 * view types are created, after being detached from any earlier parent.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.animation.fade.AlphaFadeAnimator
import app.animation.fade.AnimatorProvider
import app.recycler.holder.BaseItemHolder
import common.recycler.adapter.BaseRecyclerAdapter

/**
 * Values from getDataItemType are passed to DataBindingUtil.inflate as layout resource ids, so
 * they must name data-binding layouts and differ from the two fixed types.
 */
abstract class HeaderFooterAdapter<T, VH : BaseItemHolder<T>> : BaseRecyclerAdapter<VH>() {
    companion object {
        //头布局view类型
        private const val HEADER_VIEW_TYPE = 0x10000111
        //尾布局view 类型
        private const val FOOTER_VIEW_TYPE = 0x10000333
    }
    /**
     * Optional: hasHeader checks initialization, and the header counts only while it has child
     * views, so adding its first child moves every data row down by one.
     */
    lateinit var mHeaderLayout: LinearLayout
    /**
     * Used without a check, so it must be set before a footer view type is created.
     */
    lateinit var mFooterLayout: LinearLayout
    //数据集合
    var data: ArrayList<T>? = null
        private set
    private var itemAnimator: AnimatorProvider = AlphaFadeAnimator()
    var interpolator: Interpolator = LinearInterpolator()
    /**
     * Layout position of the furthest row animated; starting at -1 lets row 0 animate.
     */
    private var lastAnimatedPosition = -1
    var animationDuration: Long = 300
    /**
     * Rows animate only while this is true.
     */
    private var animationFirstOnly = true
    abstract fun createHolder(view: View, viewType: Int): VH
    abstract fun getDataItemType(position: Int): Int
    fun getDataSize() = data?.size ?: 0
    fun getHeaderCount() = if (hasHeader()) 1 else 0
    fun getItem(position: Int): T {
        return data!![position]
    }
    fun hasData() = getDataSize() > 0
    fun hasHeader(): Boolean {
        if (!::mHeaderLayout.isInitialized) return false
        return mHeaderLayout.childCount > 0
    }
    fun addFirstItem(data:T) {
        if(this.data!=null) {
            if(!this.data!!.contains(data)) {
                this.data!!.add(0,data)
                // Data index 0 is adapter position 1 when a header shows.
                notifyItemInserted(getHeaderCount())
            }
        } else {
            addItem(data)
        }
    }
    open fun addItem(data: T) {
        if (this.data != null) {
            if (!this.data!!.contains(data)) {
                this.data!!.add(data)
                // With a header and 4 items after the add, the new row is adapter position 4.
                notifyItemInserted(getDataSize() - 1 + getHeaderCount())
            }
        } else {
            addAll(arrayListOf(data))
        }
    }
    fun addAll(dataList:ArrayList<T>?) {
        if (dataList==null || dataList.size == 0) return
        if (!hasData()) {
            // The caller's list itself becomes data and is changed by later adds; duplicates
            // inside it are kept on this path.
            this.setData(dataList)
        } else {
            val sPosition = data!!.size
            for(data in dataList) {
                if (this.data!!.contains(data)) continue
                this.data!!.add(data)
            }
            // Only added items count. With 5 items and 3 offered, one a duplicate, this notifies 2
            // inserts at 5, after the header if one shows.
            notifyItemRangeInserted(sPosition + getHeaderCount(), getDataSize() - sPosition)
        }
    }
    open fun isFixedViewType(viewType: Int, position: Int = 0): Boolean {
        return viewType == HEADER_VIEW_TYPE || viewType == FOOTER_VIEW_TYPE
    }
    override fun getItemCount() = getDataSize() + getHeaderCount()
    override fun getItemViewType(position: Int): Int {
        val hasHeader = hasHeader()
        if (hasHeader && position == 0) {
            return HEADER_VIEW_TYPE
        }
        val dataPosition = if (hasHeader) position - 1 else position
        // With a header and 3 items: 0 is the header, 1 to 3 are data 0 to 2, and anything beyond
        // is footer.
        return if (dataPosition < getDataSize()) getDataItemType(dataPosition) else FOOTER_VIEW_TYPE
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // Kept so types that are not fixed still get the span the previous lookup gave them.
            val lookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // Header and footer return 1 before the fixed-type check, so the full-width
                    // branch only applies to other types a subclass marks fixed.
                    if (type == HEADER_VIEW_TYPE) {
                        return 1
                    }
                    if (type == FOOTER_VIEW_TYPE) {
                        return 1
                    }
                    return if (isFixedViewType(type, position)) manager.spanCount else lookup.getSpanSize(position)
                }
            }
        }
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val type = holder.itemViewType
        // Header and footer holders carry their own views and get no data bind.
        if (type == HEADER_VIEW_TYPE || type == FOOTER_VIEW_TYPE) {
            return
        }
        holder.bind(getItem(position-getHeaderCount()), position - getHeaderCount())
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == HEADER_VIEW_TYPE) {
            val ll = mHeaderLayout
            val parentTemp = ll.parent as? ViewGroup
            // A view can have only one parent, so the shared layout is removed from its old one
            // before a new holder wraps it.
            parentTemp?.removeView(ll)
            return createHolder(ll, viewType)
        }
        if (viewType == FOOTER_VIEW_TYPE) {
            val ll = mFooterLayout
            val parentTemp = ll.parent as? ViewGroup
            parentTemp?.removeView(ll)
            return createHolder(ll, viewType)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return createHolder(binding.root, viewType)
    }
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val itemViewType = holder.itemViewType
        if (!isFixedViewType(itemViewType)) { //don't perform animations for fixed view,eg:header, footer. etc
            // Scrolling back to rows at or below lastAnimatedPosition shows them without
            // animation.
            val adapterPosition = holder.layoutPosition
            if (adapterPosition>lastAnimatedPosition && animationFirstOnly) {
                val animators = itemAnimator.createAnimators(holder.itemView)
                for (animator in animators) {
                    animator.duration = animationDuration
                    animator.interpolator = interpolator
                    animator.start()
                }
                lastAnimatedPosition = adapterPosition
            }
        }
    }
    fun setData(newList:ArrayList<T>?) {
        // Going from empty to empty sends no notification; otherwise the whole list is refreshed.
        if (getDataSize()==0) {
            data = newList
            if(getDataSize()>0) notifyDataSetChanged()
        } else {
            // The callbacks read data while it still holds the old list, so the assignment must
            // come after calculateDiff returns; the diff runs on the calling thread.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return getDataSize()
                }
                override fun getNewListSize(): Int {
                    // A null new list counts as empty, so every old row is removed.
                    return newList?.size ?: 0
                }
                override fun areContentsTheSame(i1: Int, i2: Int): Boolean {
                    // Items are compared with ==, so an edited item shows up as a removal plus an
                    // insertion, not a change.
                    return this.areItemsTheSame(i1, i2)
                }
                override fun areItemsTheSame(i1: Int, i2: Int): Boolean {
                    return data!![i1] == newList!![i2]
                }
            })
            // The new list is stored before dispatching so reads during the notifications see it.
            // Data positions are moved past the header.
            data = newList
            val offset = getHeaderCount()
            diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
            })
        }
    }
}
