/*
 * Shows a list of strings, one per photo row, using a single layout and holder type with no click
 * handling here.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.PhotoHolder
import com.ralvanix.obleto.R

class ImageViewAdapter : HeaderFooterAdapter<String, PhotoHolder>() {
    override fun createHolder(parent: View, viewType: Int): PhotoHolder {
        return PhotoHolder(parent)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_view_image_item
    }
}
