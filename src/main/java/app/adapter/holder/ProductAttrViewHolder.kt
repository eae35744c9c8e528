/*
 * Binds one product attribute to its data-binding layout and skips the assignment when binding is
 * null.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.model.bean.ProductAttr
import app.databinding.ProductAttrBinding
import app.recycler.holder.BaseItemHolder

class ProductAttrViewHolder(itemView: View) : BaseItemHolder<ProductAttr>(itemView) {
    override fun bind(item: ProductAttr, position: Int) {
        super.bind(item, position)
        val binding = binding as ProductAttrBinding?
        if (binding != null) {
            binding.setProductAttr(item)
        }
    }
}
