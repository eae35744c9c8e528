/*
 * Shows image entries for upload in one row layout, letting holders report taps and delete actions
 * to the optional view model. maxCount caps how many rows are shown, and the default -1 leaves the
 * count uncapped.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.UploadImageHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.vm.UploadImageViewModel

class ImageShowAdapter(
        private val viewModel: UploadImageViewModel?,
        preview: Boolean?,
        private val addPosition: Int?,
        private val editable: Boolean?,
        private val maxCount: Int = -1
) : HeaderFooterAdapter<ImageShow, UploadImageHolder>() {

    override fun getItemCount(): Int {
        if (maxCount == -1) {
            return super.getItemCount()
        }
        // For example, with maxCount 9 and a base count of 12, only 9 rows are shown; the rest
        // stay in the data but are never bound.
        return super.getItemCount().coerceAtMost(maxCount)
    }

    private fun clickDel(image: ImageShow, position: Int, type: Int) {
        viewModel?.showImagePosition(image, position, type)
    }

    private fun clickItem(image: ImageShow, position: Int, type: Int) {
        viewModel?.setPosition(type)
    }

    override fun createHolder(parent: View, viewType: Int): UploadImageHolder {
        return UploadImageHolder(parent, this::clickItem, this::clickDel, addPosition, viewModel, editable)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.photo_add_item
    }
}
