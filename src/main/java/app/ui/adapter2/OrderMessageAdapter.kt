package app.ui.adapter2

import android.view.View
import app.adapter.holder.HomeOrderMessageHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeOrderMessageInfo

class OrderMessageAdapter(
        var imageHost: String,
        var onItemAction: (Int, Int, HomeOrderMessageInfo) -> Unit
) :
        HeaderFooterAdapter<HomeOrderMessageInfo, HomeOrderMessageHolder>() {

    /**
     * The holder takes onItemAction before imageHost, which is the reverse of the constructor order.
     */
    override fun createHolder(root: View, layout: Int) = HomeOrderMessageHolder(
            root, onItemAction, imageHost
    )

    /**
     * All rows use one view type.
     */
    override fun getDataItemType(position: Int) = R.layout.frg_order_message_item
}
