/*
 * Base holder for ExpInfo rows. Subclasses supply the binding and can call copySn to put a
 * delivery number on the clipboard and confirm it with a toast.
 */
package app.adapter.holder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.recycler.holder.BaseItemHolder
import app.ui.common.ToastUtil
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpInfo

abstract class ExpressSnHolder(itemView: View) : BaseItemHolder<ExpInfo>(itemView) {
    /**
     * Copies the given text into a plain-text ClipData labelled "example_sn", replaces the
     * clipboard's primary clip with it, then shows the copy_success string.
     */
    fun copySn(deliverySn: String) {
        val cm = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 向剪贴板中添加一个包含普通文本的ClipData对象
        val clip = ClipData.newPlainText("example_sn", deliverySn)
        cm.setPrimaryClip(clip)
        ToastUtil.showToast(
            itemView.context,
            itemView.context.getString(R.string.copy_success),
            null,
            true
        )
    }
}
