/*
 * Edits one FpqSenderInfo in a recycled row. On each bind the holder detaches the previous item's
 * watchers, fills three EditTexts from the item, and then attaches new watchers that write every
 * edit straight back into that same item object. After each edit the title view is hidden when the
 * item reports isEmpty(), and tapping the title passes the bound position to rmCallback.
 */
package app.adapter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.InvoiceSenderBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.FpqSenderInfo

class FpqSenderEditHolder(itemView: View, private val rmCallback: (Int) -> Unit) :
    BaseItemHolder<FpqSenderInfo>(itemView) {
    /**
     * The watchers attached at the last bind are kept so the next bind can remove them; each holds
     * the item it was created for.
     */
    private var phoneWatcher: TextWatcher? = null
    private var nameWatcher: TextWatcher? = null
    private var amountWatcher: TextWatcher? = null

    override fun bind(item: FpqSenderInfo, position: Int) {
        super.bind(item, position)
        val mBinding = getBinding<InvoiceSenderBinding>()
        mBinding?.apply {
            // Removal comes first because setText below would otherwise fire the old watchers and
            // write the new item's values into the previously bound item.
            phoneWatcher?.let { etSenderAddress.removeTextChangedListener(it) }
            nameWatcher?.let { etSenderPhone.removeTextChangedListener(it) }
            amountWatcher?.let { etSenderName.removeTextChangedListener(it) }
            // Besides setting the binding variable, the fields are filled by hand, each from the
            // item property its watcher writes back: etSenderAddress holds receiverPhone,
            // etSenderPhone holds receiverName, and etSenderName holds vouAmount.
            setSenderInfo(item)
            etSenderAddress.setText(item.receiverPhone)
            etSenderPhone.setText(item.receiverName)
            val bigDecimal = item.vouAmount

            // stripTrailingZeros with toPlainString drops padding without using exponent form, so
            // 12.500 shows as "12.5" and 100 shows as "100" rather than "1E+2"; a null amount
            // clears the field.
            if (bigDecimal != null)
                etSenderName.setText(bigDecimal.stripTrailingZeros().toPlainString())
            else
                etSenderName.setText("")
            updateDeleteVisibility(item, this)
            tvSenderTitle.setOnClickListener {
                rmCallback(position)
            }
            // Watchers are attached only after the fields are filled, so filling them does not
            // count as an edit.
            phoneWatcher = PhoneWatcher(this, this@FpqSenderEditHolder, item, position).also { etSenderAddress.addTextChangedListener(it) }
            nameWatcher = NameWatcher(this, this@FpqSenderEditHolder, item, position).also { etSenderPhone.addTextChangedListener(it) }
            amountWatcher = AmountWatcher(this, this@FpqSenderEditHolder, item, position).also { etSenderName.addTextChangedListener(it) }
        }

    }

    /**
     * Shared by bind and all three watchers, so the title's visibility follows every change to the
     * item.
     */
    private fun updateDeleteVisibility(data: FpqSenderInfo, mBinding: InvoiceSenderBinding) {
        mBinding.tvSenderTitle.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Writes etSenderAddress's text into receiverPhone after each change. The position argument is
     * accepted but not stored.
     */
    class PhoneWatcher(
        private val binding: InvoiceSenderBinding, private val holder: FpqSenderEditHolder, private val info: FpqSenderInfo,
        position: Int
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            info.receiverPhone = s.toString()
            holder.updateDeleteVisibility(this.info, binding)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


    }

    /**
     * Writes etSenderPhone's text into receiverName after each change.
     */
    class NameWatcher(
        private val binding: InvoiceSenderBinding, private val holder: FpqSenderEditHolder, private val info: FpqSenderInfo,
        position: Int
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            info.receiverName = s.toString()
            holder.updateDeleteVisibility(this.info, binding)

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }


    }

    /**
     * Parses etSenderName's text into vouAmount. Text that is not a number, such as "1.2.3",
     * leaves the amount null rather than throwing.
     */
    class AmountWatcher(
        private val binding: InvoiceSenderBinding, private val holder: FpqSenderEditHolder, private val info: FpqSenderInfo,
        position: Int
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            info.vouAmount = s?.let {
                it.toString().toBigDecimalOrNull()
            }
            holder.updateDeleteVisibility(this.info, binding)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    }
}
