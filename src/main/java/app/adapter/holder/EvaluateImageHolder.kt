/*
 * Shows one image from a list in a row. bind loads the item, a path relative to the view model's
 * image base URL, into imageView with a placeholder. A tap hands the whole imageList and this
 * row's position to clickItem, so the receiver gets both the list and the index into it.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.R
import com.ralvanix.obleto.vm.EvaluateViewModel
import app.databinding.ImageBinding
import app.recycler.holder.BaseItemHolder
import app.ui.util.ImageLoader2

class EvaluateImageHolder(
    itemView: View,
    val evaluateViewModel: EvaluateViewModel?,
    private val clickItem: (ArrayList<String>, Int) -> Unit,
    private val imageList:ArrayList<String>?): BaseItemHolder<String>(itemView) {

    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        val binding = getBinding() as ImageBinding?

        binding?.apply {
            imageView?.also {

                // A null view model, loginHelper or base URL makes the Kotlin string concatenation
                // put the text "null" in front of item.
                ImageLoader2.with(itemView.context)
                        .load(evaluateViewModel?.loginHelper?.imageBaseUrl + item)
                        .placeholder(R.mipmap.defaultImg)
                        .into(it)

            }
            imageView?.setOnClickListener {
                // When imageList is null, a tap does nothing.
                imageList?.also {
                    clickItem.invoke(it, position)
                }
            }

        }

    }
}
