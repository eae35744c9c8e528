/*
 * Passes the constructor's url string to the binding's spec variable and the SureOrderProduct to
 * its product variable. A tap anywhere on the row passes that item to the callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.SureOrderProductBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.SureOrderProduct

class SureOrderViewHolder(
    itemView: View,
    private val url: String,
    private val callback: (item: SureOrderProduct) -> Unit
) :
    BaseItemHolder<SureOrderProduct>(itemView) {
    override fun bind(item: SureOrderProduct, position: Int) {
        super.bind(item, position)
        (binding as SureOrderProductBinding?)?.setSpec(url)
        (binding as SureOrderProductBinding?)?.setSureOrderProduct(item)
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }
}
