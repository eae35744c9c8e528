/*
 * Shows AreaInfo rows as area names; each AreaItemHolder reports taps to clickItem, which writes
 * the choice into the shared AddressViewModel.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.AreaItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AreaInfo
import com.ralvanix.obleto.vm.AddressViewModel

class AreaNameAdapter(private val viewModel: AddressViewModel?) : HeaderFooterAdapter<AreaInfo, AreaItemHolder>() {

    /**
     * Sets the selection before calling loadChildAreas so the view model already holds it when
     * loading; with a null view model a tap does nothing.
     */
    private fun clickItem(item: AreaInfo, position: Int) {
        viewModel?.selectedArea = item
        viewModel?.provinceId = position
        viewModel?.loadChildAreas(item.areaId)
    }

    override fun createHolder(parent: View, viewType: Int): AreaItemHolder {
        return AreaItemHolder(parent, ::clickItem)
    }

    override fun getDataItemType(position: Int): Int = R.layout.dlg_area_select_name_item
}
