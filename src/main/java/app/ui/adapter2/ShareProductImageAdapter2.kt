/*
 * Shows product image strings as LogoHolder rows built with the base url, never more than three of
 * them.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.LogoHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R

class ShareProductImageAdapter2(private val url: String) : HeaderFooterAdapter<String, LogoHolder>() {

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Five images show three rows; two images show two.
        return if (itemCount > 3) 3 else itemCount
    }

    override fun createHolder(parent: View, viewType: Int): LogoHolder {
        return LogoHolder(parent, url)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_share_product_image_selected
    }
}
