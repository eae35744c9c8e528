/*
 * Shows attachment rows in a header/footer list, each built by AttachInfoViewHolder with the base
 * url and the callback, and lets a caller redraw one changed row.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.AttachInfoViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AttachInfo

class AttachInfoAdapter(private val url: String, private val callback: (AttachInfo, Boolean) -> Unit) : HeaderFooterAdapter<AttachInfo, AttachInfoViewHolder>() {

    /**
     * 刷新项目
     */
    fun refreshItem(item: AttachInfo) {
        // A missing list or an item not found gives -1, so nothing is redrawn; indexOf matches by
        // equals.
        val indexOf = data?.indexOf(item) ?: -1
        if (indexOf >= 0) notifyItemChanged(indexOf)
    }

    override fun createHolder(parent: View, viewType: Int): AttachInfoViewHolder {
        return AttachInfoViewHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_tx_info_attach_item
    }
}
