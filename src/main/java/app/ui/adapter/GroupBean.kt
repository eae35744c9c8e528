/*
 * Pairs a group item with its children and counts the adapter rows the group takes.
 */
package app.ui.adapter

/**
 * @Describe 分组复合数据
 */
open class GroupBean<T, V> (var item: T, child: ArrayList<V>) {
    var collapsed = false
    var groupVisible = true
    var expandable = true
    var children: ArrayList<V> = child

    fun getChildCount() = if (expandable) if (collapsed) 1 else children!!.size else 0

    val groupItem get() = item

    /**
     * Visible, expanded, 3 children: 4 rows; collapsed: 2; not expandable: 1.
     */
    open val count: Int
        get() = if (groupVisible) getChildCount() + 1 else getChildCount()
}
