/*
 * Binds an EvaluateDetail and the picture url prefix into the evaluate item layout.
 */
package app.adapter.holder

import android.view.View
import app.databinding.EvaluateItemBinding
import com.ralvanix.obleto.model.bean.EvaluateDetail

class EvaluateHolder2(itemView: View, private val url: String) : EvaluateHolder(itemView, url) {
    /**
     * super.bind is not called here, so only the two variables below are set on the binding.
     */
    override fun bind(item: EvaluateDetail, position: Int) {
        val itemBinding = binding as EvaluateItemBinding?
        itemBinding?.run {
            this.picPrefix = url
            this.detail = item
        }
    }
}
