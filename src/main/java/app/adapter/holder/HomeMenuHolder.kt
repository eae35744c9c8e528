/*
 * Binds one home menu entry: url goes to the binding as the menu title and the entry as its data,
 * and a tap anywhere on the row passes the entry to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.HomeMenuBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.HomeMenu

class HomeMenuHolder(itemView: View,private val url: String,private val callback: (HomeMenu) -> Unit) : BaseItemHolder<HomeMenu>(itemView) {

    override fun bind(item: HomeMenu, position: Int) {
        super.bind(item, position)
        (getBinding() as HomeMenuBinding?)?.run {
            setMenuTitle(url)
            setHomeMenu(item)
        }

        itemView.setOnClickListener {
            callback(item)
        }

    }
}
