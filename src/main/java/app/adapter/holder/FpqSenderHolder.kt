/*
 * Shows a FpqSenderInfo read-only by handing it to FpqSenderBinding4; nothing happens when that
 * binding is absent.
 */
package app.adapter.holder

import android.view.View
import app.databinding.FpqSenderBinding4
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.FpqSenderInfo

class FpqSenderHolder(itemView: View) : BaseItemHolder<FpqSenderInfo>(itemView) {
    override fun bind(item: FpqSenderInfo, position: Int) {
        super.bind(item, position)
        val binding = getBinding<FpqSenderBinding4>()
        binding?.setFpqSenderInfo(item)

    }
}
