package com.ralvanix.obleto.view.adapter.vh

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.databinding.BannerBinding
import app.databinding.ProductSummaryBinding
import app.recycler.holder.BaseItemHolder
import app.ui.util.ImageLoader2
import com.ralvanix.obleto.model.bean.ActivityItemInfo
import com.ralvanix.widget.banner.ImageLoader

/**
 * Row of a special's list: a product (tapping it gives callback(item, false)) or the special's
 * banner of images, whose paths are relative to url.
 */
class ActivityItemViewHolder(
    itemView: View,
    private val url: String,
    private val callback: (ActivityItemInfo, Boolean) -> Unit
) : BaseItemHolder<ActivityItemInfo>(itemView) {

    override fun bind(item: ActivityItemInfo, position: Int) {
        super.bind(item, position)
        val product = item.productInfo
        if (product != null) {
            getBinding<ProductSummaryBinding>().run {
                setPriceText(url)
                setProductInfo(product)
            }
            itemView.setOnClickListener { callback(item, false) }
            return
        }
        val banner = getBinding<BannerBinding>().banner
        // A banner keeps the pages it was given first.
        if (banner.count > 0) return
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                ImageLoader2.loadImage(imageView!!, url + path)
            }
        }).setImages(item.activityInfo?.files?.map { it.fileUrl }).start()
    }
}
