/*
 * Shows IPlant items as product cards or full-width banners. isProduct chooses the layout id, and
 * createHolder maps that id to PlantActivityViewHolder or Activity1ItemBannerViewHolder. A grid
 * span lookup widens banners. Both holder kinds receive url and callback; only product holders
 * also get toStoreCallback.
 */
package app.ui.adapter2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.BasePlantViewHolder
import app.adapter.holder.PlantActivityViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.IPlant
import com.ralvanix.obleto.model.bean.PlantActivityDetail
import com.ralvanix.obleto.view.adapter.vh.Activity1ItemBannerViewHolder

/**
 * 种草适配器
 */
class PlantAdapter(
    val url: String,
    val callback: (PlantActivityDetail, Boolean) -> Unit,
    private val toStoreCallback: (PlantActivityDetail) -> Unit
) :
    HeaderFooterAdapter<IPlant, BasePlantViewHolder>() {

    override fun getDataItemType(position: Int): Int {
        return if (getItem(position).isProduct) {
            R.layout.frg_activity1_item
        } else {
            R.layout.frg_activity_banner_item
        }
    }

    private fun isBannerType(viewType: Int): Boolean {
        return viewType == R.layout.frg_activity_banner_item
    }

    /**
     * Under a GridLayoutManager, a banner spans spanCount columns and anything else spans one;
     * with spanCount 3, a banner fills its row and three product cards share the next one. Other
     * layout managers are left as they are.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (recyclerView.adapter?.let { isBannerType(it.getItemViewType(position)) } == true) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            })
        }
    }

    override fun createHolder(parent: View, viewType: Int): BasePlantViewHolder {
        // Any view type other than the product layout gets a banner holder.
        return if (viewType == R.layout.frg_activity1_item) {
            PlantActivityViewHolder(parent, url, callback, toStoreCallback)
        } else {
            Activity1ItemBannerViewHolder(parent, url, callback)
        }
    }
}
