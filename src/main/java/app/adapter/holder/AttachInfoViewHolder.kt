/*
 * Binds an attachment row and sends its two taps to one callback whose Boolean is true for the
 * title tap and false for the status tap. The item's download state controls what is visible. The
 * percent label shows only while isInDownload is set. The title and status views swap once
 * downloadSuccess is set and downloadFile is not null.
 */
package app.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import app.databinding.AttachItemBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AttachInfo

class AttachInfoViewHolder(
    itemView: View,
    private val url: String,
    private val callback: (item: AttachInfo, download: Boolean) -> Unit
) :
    BaseItemHolder<AttachInfo>(itemView) {

    override fun bind(item: AttachInfo, position: Int) {
        super.bind(item, position)
        (binding as AttachItemBinding?)?.setName(url)
        (binding as AttachItemBinding?)?.setAttachInfo(item)
        (binding as AttachItemBinding?)?.title?.setOnClickListener {
            // A title tap during a download does nothing, so the callback is not given the same
            // item with true again until the download ends.
            if (!item.isInDownload) {
                callback.invoke(item, true)
            }
        }
        (binding as AttachItemBinding?)?.status?.setOnClickListener {
            // The status tap passes false and has no state check, because bind only shows the
            // status view after a finished download.
            callback.invoke(item, false)
        }
        if (item.isInDownload) {
            (binding as AttachItemBinding?)?.price?.isVisible = true
            (binding as AttachItemBinding?)?.price?.text =
                itemView.context.getString(R.string.percent, item.progress.toString())
        } else {
            (binding as AttachItemBinding?)?.price?.isVisible = false
        }
        // Both conditions must hold. If downloadSuccess is set but downloadFile is null, the row
        // keeps the title shown and the status hidden.
        if (item.downloadSuccess && item.downloadFile != null) {
            (binding as AttachItemBinding?)?.title?.isVisible = false
            (binding as AttachItemBinding?)?.status?.isVisible = true
        } else {
            (binding as AttachItemBinding?)?.title?.isVisible = true
            (binding as AttachItemBinding?)?.status?.isVisible = false
        }
    }
}
