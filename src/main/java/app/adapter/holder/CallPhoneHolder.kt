/*
 * Binds a phone-number string into a rounded text row showing the call label, and passes the full,
 * unsplit string to onCallClick on tap. When binding is null, the text stays unset but the click
 * listener is still attached.
 */
package app.adapter.holder

import android.view.View
import app.databinding.RoundTextBinding
import com.ralvanix.obleto.R
import app.recycler.holder.BaseItemHolder

class CallPhoneHolder(itemView: View, private val onCallClick: (String) -> Unit) : BaseItemHolder<String>(itemView) {

    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        val itemBinding = binding as RoundTextBinding?
        itemBinding?.run {
            // Only the first of several comma-separated numbers is shown
            if (item.contains(",")) {
                // For "111,222" the split gives ["111", "222"], so the label is built from "111".
                this.roundText.text = itemView.resources.getString(R.string.call, item.split(",")[0])
            } else {
                this.roundText.text = itemView.resources.getString(R.string.call, item)
            }
        }
        itemView.setOnClickListener {
            onCallClick.invoke(item)
        }
    }
}
