/*
 * Lists phone numbers for a call dialog; each row is a CallPhoneHolder that gets the String
 * callback.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.CallPhoneHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import kotlin.math.min

class CallItemAdapter(private val callback: (String) -> Unit) : HeaderFooterAdapter<String, CallPhoneHolder>() {

    /**
     * Caps the base count at one: three numbers show only the first row, and an empty list stays
     * at zero.
     */
    override fun getItemCount(): Int {
        return min(1, super.getItemCount())
    }

    override fun createHolder(parent: View, viewType: Int): CallPhoneHolder {
        return CallPhoneHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_call_item
    }
}
