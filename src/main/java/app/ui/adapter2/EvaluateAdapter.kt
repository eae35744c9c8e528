/*
 * Shows review rows in four layouts, chosen by whether a review has images and whether it has a
 * reply. createHolder builds the holder class that matches each layout. Every holder gets url, and
 * only the two image layouts also get onImageClick.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.EvaluateHolder
import app.adapter.holder.EvaluateHolder2
import app.adapter.holder.EvaluateImagesHolder
import app.adapter.holder.EvaluateImagesHolder2
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.EvaluateDetail

class EvaluateAdapter(
    val url: String,
    val onImageClick: (arrayList: ArrayList<String>, position: Int) -> Unit
) : HeaderFooterAdapter<EvaluateDetail, EvaluateHolder>() {

    override fun getDataItemType(position: Int): Int {
        val item = getItem(position)
        // Example: images and a reply give view_comment_with_img_and_replay; images alone give
        // view_comment_with_img; a reply alone gives view_comment_with_replay.
        return if (item.hasImages()) {
            if (item.hasReplay()) {
                R.layout.view_comment_with_img_and_replay
            } else {
                R.layout.view_comment_with_img
            }
        } else {
            if (item.hasReplay()) R.layout.view_comment_with_replay else R.layout.view_comment
        }
    }

    override fun createHolder(parent: View, layout: Int): EvaluateHolder {
        return when (layout) {
            R.layout.view_comment_with_img -> EvaluateImagesHolder2(parent, url, onImageClick)
            R.layout.view_comment_with_img_and_replay -> EvaluateImagesHolder(
                parent,
                url,
                onImageClick
            )
            R.layout.view_comment_with_replay -> EvaluateHolder2(parent, url)
            // Any layout id outside these four also falls back to the plain EvaluateHolder.
            R.layout.view_comment -> EvaluateHolder(parent, url)
            else -> EvaluateHolder(parent, url)
        }
    }
}
