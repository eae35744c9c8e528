/*
 * Binds one conversation summary on the home screen. A relative picture path is prefixed with url,
 * an unread badge is shown with its count capped above 99, and taps are routed through the
 * binding's clickHandler with the fixed code 1, the row position and the item.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import app.databinding.HomeMessageBinding
import app.recycler.holder.BaseItemHolder

open class HomeMessageHolder(itemView: View,val url: String,val callback: (Int, Int, HomeMessageInfo) -> Unit) :
        BaseItemHolder<HomeMessageInfo>(itemView) {

    override fun bind(item: HomeMessageInfo, position: Int) {
        super.bind(item, position)
        val binding = getBinding() as HomeMessageBinding?
        val pic = item.pic
        // relative picture paths get the server prefix
        if (pic != null && !pic.startsWith("http")) {
            // The prefixed path is written back into item. If url itself begins with "http", a
            // later bind of the same item adds no second prefix.
            item.pic = url + pic
        }
        com.orhanobut.logger.Logger.d("消息信息：$item")
        binding?.messageInfo = item
        if (item.unreadCount != 0) {
            binding?.tvBadge?.visibility = View.VISIBLE
            val unreadCount = item.unreadCount

            binding?.tvBadge?.text =
                    if (unreadCount > 99) itemView.context.getString(R.string.string_99) else unreadCount.toString()
        } else {
            // GONE also hides a badge left over from the row this view showed before.
            binding?.tvBadge?.visibility = View.GONE
        }
       binding?.clickHandler = View.OnClickListener { callback.invoke(1,position,item) }
    }
}
