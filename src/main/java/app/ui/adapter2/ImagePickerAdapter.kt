/*
 * Shows image strings through ImageHolder with the base url, and reports a row event with the
 * whole current data list and that row's position.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ImageHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R

class ImagePickerAdapter(private val url: String, private val callback: (imgs: ArrayList<String>, position: Int) -> Unit) : HeaderFooterAdapter<String, ImageHolder>() {

    override fun getDataItemType(position: Int): Int {
        return R.layout.apt_image_default
    }

    override fun createHolder(parent: View, viewType: Int): ImageHolder {
        return ImageHolder(url, parent) { position ->
            callback(data!!, position)
        }
    }
}
