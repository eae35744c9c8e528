/*
 * Keeps a row of uploaded images that ends in an empty add slot. The list starts with one empty
 * item. addItem places filled items before that slot and, once maxCount rows exist, replaces the
 * last row. Removing a row through a holder appends a new empty slot when the new last row holds a
 * file.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.UploadFileHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UploadFileInfo

class UploadImageAdapter(private val maxCount: Int, private val url: String, val callback: (UploadFileInfo) -> Unit) : HeaderFooterAdapter<UploadFileInfo, UploadFileHolder>() {

    init {
        setData(arrayListOf(createEmptyItem()))
    }

    override fun getDataItemType(position: Int): Int {
        // isExistObj picks the layout: apt_add_image for a filled item, apt_add_image_default for
        // the empty slot.
        return if (getItem(position).isExistObj) R.layout.apt_add_image else R.layout.apt_add_image_default
    }

    override fun addItem(item: UploadFileInfo) {
        if (itemCount == maxCount) {
            // At capacity the last slot is replaced by the new item
            data?.removeAt(itemCount - 1)
            data?.add(item)
            notifyItemChanged(maxCount - 1)
        } else {
            // A filled item goes just before the trailing slot, so with rows [A, empty] it lands
            // at 1, giving [A, B, empty].
            val position = if (item.isExistObj) itemCount - 1 else itemCount
            data?.add(position, item)
            notifyItemInserted(position)
        }
    }

    fun createEmptyItem(): UploadFileInfo {
        val info = UploadFileInfo()
        info.isExistObj = false
        return info
    }

    override fun createHolder(parent: View, viewType: Int): UploadFileHolder {
        return UploadFileHolder(parent, url) { info, position, removed ->
            if (removed) {
                data?.removeAt(position)
                notifyItemRemoved(position)
                if (data?.get(itemCount - 1)?.isExistObj == true) {
                    addItem(createEmptyItem())
                }
            }
            callback.invoke(info)
        }
    }

}
