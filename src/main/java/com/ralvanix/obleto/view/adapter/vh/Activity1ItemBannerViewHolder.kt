package com.ralvanix.obleto.view.adapter.vh

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.adapter.holder.BasePlantViewHolder
import app.databinding.BannerBinding
import app.ui.util.ImageLoader2
import com.ralvanix.obleto.model.bean.IPlant
import com.ralvanix.obleto.model.bean.PlantActivityDetail
import com.ralvanix.obleto.model.bean.PlantActivityThemeInfo
import com.ralvanix.widget.banner.ImageLoader

/**
 * Banner floor of a grass-planting special: one page per entry of the floor, showing its picUrl
 * (relative to url); tapping a page gives callback(entry, false).
 */
class Activity1ItemBannerViewHolder(
    itemView: View,
    url: String,
    private val callback: (PlantActivityDetail, Boolean) -> Unit
) : BasePlantViewHolder(itemView, url) {

    override fun bind(item: IPlant, position: Int) {
        super.bind(item, position)
        val entries = (item as? PlantActivityThemeInfo)?.data ?: return
        val banner = getBinding<BannerBinding>().banner
        // A banner keeps the pages it was given first.
        if (banner.count > 0) return
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                ImageLoader2.loadImage(imageView!!, url + (path as PlantActivityDetail).picUrl)
            }
        }).setBannerListener { callback(entries[it], false) }
            .setImages(entries).start()
    }
}
