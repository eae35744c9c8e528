/*
 * Tracks which footprints are selected by their footprintId and calls onChanged after changes.
 * Single select and deselect notify only when the id list actually changes. The group methods call
 * the list methods with notify off and then notify once, even when nothing changed. selectAll and
 * deselectAll with notify on call onChanged once for each item in the list. Passing notify false
 * lets a caller batch several calls and fire onChanged itself.
 */
package app.ui.adapter2

import app.ui.adapter.GroupBean
import com.ralvanix.obleto.model.bean.FootInfo

class FootprintSelector(val onChanged: (FootprintSelector) -> Unit) {
    /**
     * Ids are stored rather than FootInfo objects, so two FootInfo instances with the same
     * footprintId share one selection state. select and deselect keep each id at most once. The
     * list itself is exposed, so changes made through it do not trigger onChanged.
     */
    val footprintIds = arrayListOf<Long>()
    fun isSelected(info: FootInfo) = footprintIds.contains(info.footprintId)
    /**
     * Stops at the first footprint that is not selected, and an empty list counts as all selected.
     * Example: with ids 1 and 2 selected, footprints 1 and 3 give false.
     */
    fun isAllSelected(foots: ArrayList<FootInfo>): Boolean {
        var allSelected = true
        for (info in foots) {
            allSelected = isSelected(info)
            if (!allSelected) {
                break
            }
        }
        return allSelected
    }

    fun isGroupSelected(group: GroupBean<String, FootInfo>): Boolean = isAllSelected(group.children)
    /**
     * A group with no children counts as selected, and so does an empty groups list.
     */
    fun isAllGroupsSelected(groups: ArrayList<GroupBean<String, FootInfo>>): Boolean {
        var allSelected = true
        for (g in groups) {
            allSelected = isGroupSelected(g)
            if (!allSelected) {
                break
            }
        }
        return allSelected
    }

    fun deselectGroup(groups: GroupBean<String, FootInfo>, notify: Boolean = true) {
        deselectAll(groups.children, false)
        if (notify) onChanged(this)
    }

    fun deselectGroups(groups: ArrayList<GroupBean<String, FootInfo>>, notify: Boolean = true) {
        groups.forEach {
            deselectGroup(it, false)
        }
        if (notify) onChanged(this)
    }

    fun deselect(info: FootInfo, notify: Boolean = true) {
        if (footprintIds.contains(info.footprintId)) {
            footprintIds.remove(info.footprintId)
            if (notify) onChanged(this)
        }
    }

    /**
     * notify has no default here, so every caller must choose it.
     */
    fun deselectAll(foots: ArrayList<FootInfo>, notify: Boolean) {
        for (info in foots) {
            deselect(info, false)
            if (notify) onChanged(this)
        }
    }

    fun selectGroup(groups: GroupBean<String, FootInfo>, notify: Boolean = true) {
        selectAll(groups.children, false)
        if (notify) onChanged(this)
    }

    fun selectGroups(groups: ArrayList<GroupBean<String, FootInfo>>, notify: Boolean = true) {
        groups.forEach {
            selectGroup(it, false)
        }
        if (notify) onChanged(this)
    }

    fun select(info: FootInfo, notify: Boolean = true) {
        if (!footprintIds.contains(info.footprintId)) {
            footprintIds.add(info.footprintId)
            if (notify) onChanged(this)
        }
    }

    fun selectAll(foots: ArrayList<FootInfo>, notify: Boolean) {
        for (info in foots) {
            select(info, false)
            if (notify) onChanged(this)
        }
    }
}
