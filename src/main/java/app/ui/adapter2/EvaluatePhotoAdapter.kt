/*
 * Shows evaluation photo URLs in one layout and hands each holder the view model, the shared
 * photos list and clickItem.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.EvaluateImageHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.vm.EvaluateViewModel

/**
 * 订单评价照片适配器
 */
class EvaluatePhotoAdapter(
    private val model: EvaluateViewModel?,
    private val photos: ArrayList<String>?
) : HeaderFooterAdapter<String, EvaluateImageHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_order_evaluate_item_photo_item
    }

    /**
     * Forwards the tapped list and index to model.putImageUrls; with a null model a tap does
     * nothing.
     */
    private fun clickItem(datas: ArrayList<String>, index: Int) {
        model?.putImageUrls(
            datas, index
        )
    }

    override fun createHolder(parent: View, viewType: Int): EvaluateImageHolder {
        return EvaluateImageHolder(
            parent,
            model,
            imageList = photos,
            clickItem = this::clickItem
        )
    }
}
