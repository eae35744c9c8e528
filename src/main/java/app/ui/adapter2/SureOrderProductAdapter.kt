/*
 * Lists the products of an order being confirmed. Tapping one navigates, through the NavController
 * found from the parent view, to the product detail screen for its productId.
 */
package app.ui.adapter2

import android.view.View
import androidx.navigation.findNavController
import app.obleto.nav.ObletoDirections
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.SureOrderViewHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.SureOrderProduct

class SureOrderProductAdapter(private val url: String) :
    HeaderFooterAdapter<SureOrderProduct, SureOrderViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_sure_order_item
    }

    override fun createHolder(parent: View, viewType: Int): SureOrderViewHolder {
        return SureOrderViewHolder(parent, url){
            parent.findNavController().navigate(
                ObletoDirections.createActionToProductDetail(id = it.productId)
            )
        }
    }
}
