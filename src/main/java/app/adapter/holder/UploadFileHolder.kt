/*
 * Binds an upload slot whose layout depends on isExistObj. When a file exists, the right icon
 * calls callback(item, position, true), the left icon calls it with false, and the title is url
 * plus the item's url. An empty slot only reports image taps with false.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ImageTitleBinding
import app.databinding.ImageViewBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.UploadFileInfo

class UploadFileHolder(
    itemView: View,
    private var url: String,
    val callback: (UploadFileInfo, Int, Boolean) -> Unit
) :
    BaseItemHolder<UploadFileInfo>(itemView) {

    override fun bind(item: UploadFileInfo, position: Int) {
        super.bind(item, position)
        if (item.isExistObj) {
            (binding as? ImageTitleBinding)?.run {
                ivRight.setOnClickListener {
                    callback.invoke(item, position, true)
                }
                ivLeft.setOnClickListener {
                    callback.invoke(item, position, false)
                }
                // Joins the base url and the item url as they are, with no separator added.
                title = url + item.url
            }
        } else {
            (binding as? ImageViewBinding)?.run {
                image.setOnClickListener {
                    callback.invoke(item, position, false)
                }
            }
        }
    }

}
