/*
 * Shows chosen areas as a row of titles; tapping an earlier title moves the AddressViewModel back
 * to that level and loads the areas under the title's pid.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.AreaTitleHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AreaInfo
import com.ralvanix.obleto.vm.AddressViewModel

class AreaTitleAdapter(private val viewModel: AddressViewModel?, areaListAdapter: AreaNameAdapter) : HeaderFooterAdapter<AreaInfo, AreaTitleHolder>() {

    private fun clickTitle(item: AreaInfo, position: Int) {
        // Clicking the last title does nothing
        if (data?.size?.minus(1) != position) {
            viewModel?.areaLevel = position
            viewModel?.loadNextAreas(item.pid)
        }
    }

    override fun createHolder(parent: View, viewType: Int): AreaTitleHolder {
        return AreaTitleHolder(parent, ::clickTitle)
    }

    override fun getDataItemType(position: Int): Int = R.layout.dlg_area_select_title_item
}
