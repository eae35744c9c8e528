/*
 * Shows one image URL in the row's PhotoView. item is loaded as given, with no base URL prefix and
 * no placeholder.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.R
import com.ralvanix.widget.photoview.PhotoView
import app.recycler.holder.BaseItemHolder
import app.ui.util.ImageLoader2

class PhotoHolder(itemView: View) : BaseItemHolder<String>(itemView) {

    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        ImageLoader2.with(itemView.context)
                .load(item)
                .into(itemView.findViewById<PhotoView>(R.id.photoView))
    }

}
