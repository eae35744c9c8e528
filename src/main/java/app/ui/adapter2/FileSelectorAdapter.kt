/*
 * Lists files and directories, giving each kind its own row layout. A click on any row reaches the
 * callback along with this adapter, so the handler gets both the list and the clicked file.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.FileHolder
import com.ralvanix.obleto.R
import java.io.File

class FileSelectorAdapter(
        private val callback: (FileSelectorAdapter, File) -> Unit
) : HeaderFooterAdapter<File, FileHolder>() {

    override fun getDataItemType(position: Int): Int {
        return if (getItem(position).isDirectory) {
            R.layout.frg_file_selector_dir
        } else {
            R.layout.frg_file_selector_file
        }
    }

    override fun createHolder(parent: View, viewType: Int): FileHolder {
        return FileHolder(parent) {
            callback(this, it)
        }
    }
}
