/*
 * Binds a File row, filling a different binding type for directories than for other files, and
 * reports taps on the whole row to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.BaseFileBinding
import app.databinding.FileImageBinding
import app.recycler.holder.BaseItemHolder
import java.io.File

class FileHolder(itemView: View, val callback: (File) -> Unit) :
    BaseItemHolder<File>(itemView) {
    override fun bind(item: File, position: Int) {
        super.bind(item, position)
        // The binding's type must match the branch taken; if getBinding returns null, the ?. skips
        // the assignment.
        if (item.isDirectory) {
            getBinding<FileImageBinding>()?.imageFile = item
        } else {
            getBinding<BaseFileBinding>()?.file = item
        }
        itemView.setOnClickListener {
            callback.invoke(item)
        }

    }
}
