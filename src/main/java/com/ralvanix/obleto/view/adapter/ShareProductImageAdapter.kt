package com.ralvanix.obleto.view.adapter

import android.view.View
import app.databinding.BaseIconTextBinding
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import app.ui.util.ImageLoader2
import com.ralvanix.obleto.R

/**
 * Product images to pick for a share picture (paths relative to url). A tap selects or
 * deselects an image; each selected image shows its place in the selection, and callback gets
 * the selection in the order it was picked.
 */
class ShareProductImageAdapter(
    private val url: String,
    private val callback: (List<String>) -> Unit
) : HeaderFooterAdapter<String, ShareProductImageAdapter.ImageHolder>() {

    val selectedImages = arrayListOf<String>()

    override fun getDataItemType(position: Int): Int = R.layout.dlg_share_product_image

    override fun createHolder(view: View, viewType: Int): ImageHolder = ImageHolder(view)

    inner class ImageHolder(view: View) : BaseItemHolder<String>(view) {
        override fun bind(item: String, position: Int) {
            super.bind(item, position)
            val binding = getBinding<BaseIconTextBinding>()
            ImageLoader2.loadImage(binding.key, url + item)
            val order = selectedImages.indexOf(item)
            binding.tvHint.visibility = if (order >= 0) View.VISIBLE else View.GONE
            binding.tvHint.text = (order + 1).toString()
            itemView.setOnClickListener {
                if (!selectedImages.remove(item)) selectedImages.add(item)
                notifyDataSetChanged()
                callback(selectedImages)
            }
        }
    }
}
