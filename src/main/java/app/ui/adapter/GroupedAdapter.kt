/*
 * Flattens a list of groups into one run of adapter rows and maps each row back to its group and
 * child. setGroups stores the list, creates the two position tables and runs rebuildPositions,
 * which records each group's first row as the running sum of earlier groups' counts.
 * getGroupIndex, getChildPosition and getChildItem read those starts. The tables stay null until
 * setGroups receives a non-null list, and the lookups use them with !!, so setGroups must run
 * first. After changing children or flags, call rebuildPositions before lookups, or they use old
 * starts.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.holder.GenericItemHolder

/**
 * Rows count as headers only by view type: a subclass that returns GROUP_VIEW_TYPE for group rows
 * gets them spanning a full grid row.
 */
abstract class GroupedAdapter<T, F>: RecyclerView.Adapter<GenericItemHolder<T, F>>() {
    //分组集合
    private var groups: ArrayList<GroupBean<T, F>>? = null
    //分组view索引
    private var groupPositions: ArrayList<Int>? = null
    //分组与position映射
    private var groupLocations: HashMap<GroupBean<T, F>, Int>? = null

    companion object {
        const val GROUP_VIEW_TYPE = 500000
    }

    fun getChildItem(position: Int): F {
        val groupBean = getGroupItem(position)
        return groupBean.children[getChildPosition(position)]
    }

    fun getChildPosition(position: Int): Int {
        val groupIndex = getGroupIndex(position)
        // Subtracts the group start and its header row when shown: position 5 in a group starting
        // at 3 is child 1.
        val headerRows = if (groups!![groupIndex].groupVisible) 1 else 0
        return position - groupPositions!![groupIndex] - headerRows
    }

    //通过adapter position获取group
    fun getGroupItem(position: Int): GroupBean<T, F> {
        //要获取到具体的folder，先要判断position所属的区间
        val groupIndex = getGroupIndex(position)
        // getGroupIndex gives -1 for a position before the first start or when there are no
        // groups, and that case becomes an exception here.
        if (groups == null || groupIndex < 0 || groupIndex >= groups!!.size) {
            throw IndexOutOfBoundsException("[GroupAdapter] position $position is out of group size")
        }
        return groups!![groupIndex]
    }

    //根据position获取所属分组的下标
    fun getGroupIndex(position: Int): Int {
        var groupIndex = -1
        val groupPositionSize = groupPositions!!.size

        if (groupPositionSize > 0) {
            // Walks the starts from last to first and takes the first one not above the position:
            // starts [0, 4, 7] and position 5 give group 1.
            for (i in groupPositionSize - 1 downTo 0) {
                //根据区间值来判断当前属于哪个分组
                if (position >= groupPositions!![i]) {
                    groupIndex = i
                    break
                }
            }
        }
        return groupIndex
    }

    fun getGroupPosition(groupBean: GroupBean<T, F>): Int {
        // A group missing from the map gives 0, the first group's row. GroupBean does not override
        // equals, so keys match by instance unless a subclass changes that.
        return if (groupLocations!!.containsKey(groupBean)) groupLocations!![groupBean]!! else 0
    }

    /**
     * Uses the same counts as rebuildPositions, so the last start plus the last count equals this
     * total.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        if (groups != null) {
            for (groupDetail in groups!!) {
                itemCount += groupDetail.count
            }
        }
        return itemCount
    }

    fun isGroupPosition(position: Int): Boolean {
        return groupPositions!!.contains(position)
    }


    fun notifyGroupChanged(groupBean: GroupBean<T, F>) {
        notifyItemRangeChanged(getGroupPosition(groupBean), groupBean.children.size+1)
    }

    /**
     * Counts 4, 3 and 2 give starts 0, 4 and 7.
     */
    fun rebuildPositions() {
        if (groupPositions != null) {
            groupPositions!!.clear()
        }
        if (groupLocations != null) {
            groupLocations!!.clear()
        }

        if (groups != null) {
            val groupSize = groups!!.size
            var groupPosition = 0
            for (i in 0 until groupSize) {
                when (i) {
                    0 -> groupPosition = 0
                    else -> groupPosition += groups!![i - 1].count
                }
                // Both tables are filled in group order, so groupPositions[i] belongs to
                // groups[i].
                groupPositions!!.add(groupPosition)
                groupLocations!![groups!![i]] = groupPosition
            }
        }
    }

    open fun isGroupViewType(viewType: Int): Boolean {
        return viewType == GROUP_VIEW_TYPE
    }

    public fun setGroups(groups: ArrayList<GroupBean<T, F>>?) {
        this.groups = groups
        if (this.groups != null) {
            groupPositions = ArrayList(this.groups!!.size)
            groupLocations = HashMap(this.groups!!.size)
            rebuildPositions()
        }
        notifyDataSetChanged()
    }

    /**
     * repair the span of group in GridLayoutManager
     * @param recyclerView
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Replaces any lookup already set: group view types span all columns and everything
            // else takes one.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (recyclerView.adapter != null
                        && isGroupViewType(recyclerView.adapter!!.getItemViewType(position))) layoutManager.spanCount else 1
                }
            }
        }
    }
}
