/*
 * Loads a logo image into ivLogo. The URL is the holder's url prefix followed by the item string,
 * so "img/" with "a.png" loads "img/a.png".
 */
package app.adapter.holder

import android.view.View
import app.databinding.LogoBinding
import app.recycler.holder.BaseItemHolder
import app.ui.util.ImageLoader2

class LogoHolder(itemView: View, val url: String) :
    BaseItemHolder<String>(itemView) {
    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        val logoBinding = getBinding<LogoBinding>()
        logoBinding?.let {
            ImageLoader2.loadImage(it.ivLogo, url + item)
        }

    }
}
