/*
 * Binds one cell of an image-upload grid to a ThreeImageBinding. The url "upload" marks the add
 * slot, and any other url is a picked image. The first and second images forward taps to clickItem
 * and clickDel only when maxCount is set. The third image asks the view model to post the item.
 * Images load through ImageLoader2 with a placeholder.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ThreeImageBinding
import app.ui.util.ImageLoader2
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.vm.UploadImageViewModel

class UploadImageHolder(
    view: View,
    private val clickItem: (ImageShow, position: Int
    , Int) ->Unit,
    private val clickDel: (ImageShow, position: Int, Int) ->Unit,
    private val maxCount: Int?,
    private val viewModel: UploadImageViewModel?,
    private val editable: Boolean?
): BaseItemHolder<ImageShow>(view){
    override fun bind(item: ImageShow, position: Int) {
        super.bind(item, position)
        val binding = this.binding as? ThreeImageBinding
        // If maxCount is null, taps on these two views do nothing.
        binding?.firstImage?.setOnClickListener { _: View? ->
            maxCount?.let { clickItem(item, position, it) }
        }
        binding?.secondImage?.setOnClickListener { _: View? ->
            maxCount?.let { clickDel(item, position, it) }
        }
        binding?.thirdImage?.setOnClickListener { _: View? ->
            viewModel?.postImage(item, position)
        }
        // The match is exact and case-sensitive, so only "upload" counts as the add slot.
        val isImage = "upload" != item.url
        if (isImage) {
            // A real image clears both flags, so the add-slot state does not carry over in a
            // recycled cell.
            binding?.visible = false
            binding?.checked = false
            binding?.thirdImage?.let {
                ImageLoader2
                    .with(itemView.context)
                    .load(viewModel?.loginHelper?.imageBaseUrl + item.url)
                    .placeholder(R.mipmap.defaultImg)
                    .into(it)
            }
        } else {
            // The add slot shows its pick image; a full list (editable set by the caller) hides it.
            // editable must not be null whenever an "upload" item is bound, or this throws.
            binding?.checked = editable!!
            binding?.visible = true

        }
    }
}
