/*
 * Binds an evaluation together with its images. The url prefix and detail go to the layout, and a
 * nested RecyclerView lists the images through an ImagePickerAdapter that forwards taps to
 * onImageClick.
 */
package app.adapter.holder

import android.view.View
import app.databinding.EvaluateBinding
import app.ui.adapter2.ImagePickerAdapter
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration

class EvaluateImagesHolder2(itemView: View, private val url: String, private val onImageClick: (ArrayList<String>, Int) -> Unit) : EvaluateHolder(itemView, url) {

    override fun bind(item: EvaluateDetail, position: Int) {
        val itemBinding = binding as EvaluateBinding?
        itemBinding?.run {
            this.content = url
            this.evaluateDetail = item

            // The count check stops a recycled row from stacking another spacing decoration on
            // each bind.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacingItemDecoration(10))
            // A new adapter is built on each bind, so the nested list shows the current item's
            // images.
            val adapter = ImagePickerAdapter(url, onImageClick)
            recyclerView.adapter = adapter
            adapter.setData(item.imgs())
        }
    }
}
