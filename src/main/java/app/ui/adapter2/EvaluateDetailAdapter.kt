/*
 * Shows evaluation detail rows and routes their clicks to the view model; each holder gets method
 * references for item, goods and picture taps plus the view model itself.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.EvaluateViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.obleto.vm.EvaluateViewModel

class EvaluateDetailAdapter(private val viewModel: EvaluateViewModel?, photoAdapter: EvaluatePhotoAdapter?) : HeaderFooterAdapter<EvaluateDetail, EvaluateViewHolder>() {

    /**
     * Hands the tapped detail and its position to putDetail; with no view model the tap is
     * dropped.
     */
    fun clickPic(evaluateDetail: EvaluateDetail, pos: Int) {
        viewModel?.putDetail(evaluateDetail, pos)
    }

    /**
     * Item taps are accepted but do nothing.
     */
    fun clickItem(evaluateDetail: EvaluateDetail, pos: Int) {

    }

    fun clickGoods(evaluateDetail: EvaluateDetail, pos: Int) {
        viewModel?.onDetailSelected(evaluateDetail, pos)
    }

    override fun createHolder(parent: View, viewType: Int): EvaluateViewHolder {
        return EvaluateViewHolder(parent, ::clickItem, ::clickGoods, ::clickPic, viewModel)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_order_evaluate_item
    }
}
