/*
 * Lists home menu entries in one layout, frg_home_type_main_item; every HomeMenuHolder gets the
 * same URL and the callback that receives the tapped HomeMenu.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.HomeMenuHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMenu

class HomeMenuAdapter(private val url: String, private val callback: (HomeMenu) -> Unit) : HeaderFooterAdapter<HomeMenu, HomeMenuHolder>() {
    override fun createHolder(parent: View, viewType: Int): HomeMenuHolder =
            HomeMenuHolder(parent, url, callback)

    override fun getDataItemType(position: Int): Int = R.layout.frg_home_type_main_item
}
