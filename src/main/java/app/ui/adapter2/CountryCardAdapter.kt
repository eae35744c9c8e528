/*
 * Binds country card rows in one layout and reports taps through onCardClick. A card of type 0
 * shows its scopeName, and the whole row is clickable. Any other type shows its scope stores as
 * one comma-separated text in which every store name is a clickable span. A span tap writes that
 * store's id into the card's flagStoreId and then passes the card to the same callback.
 */
package app.ui.adapter2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import app.databinding.CountryCardBinding
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import app.ui.widget.span.CountryCouponSpan
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCard
import com.ralvanix.obleto.model.bean.CountryCouponScope

class CountryCardAdapter(private val onCardClick: (card: CountryCard) -> Unit) :
        HeaderFooterAdapter<CountryCard, CountryCardAdapter.CountryCardViewHolder>() {

    override fun createHolder(parent: View, layout: Int) =
            CountryCardViewHolder(parent)

    inner class CountryCardViewHolder(itemView: View) : BaseItemHolder<CountryCard>(itemView) {
        override fun bind(item: CountryCard, position: Int) {
            super.bind(item, position)
            // A row whose binding is not a CountryCardBinding is left unbound.
            val binding = binding as? CountryCardBinding ?: return
            binding.countryCard = item
            if (item.type == 0) {
                binding.tvCurrency.text = item.scopeName
                itemView.setOnClickListener {
                    onCardClick(item)
                }
            } else {
                // Holders are reused, so a row listener set while binding a type 0 card is cleared
                // here; taps then reach only the store spans.
                itemView.setOnClickListener(null)
                val builder = SpannableStringBuilder()
                item.scope?.indices?.forEach {
                    builder.append(item.scope!![it].storeName)
                    if (it < item.scope!!.size - 1) {
                        builder.append("，")
                    }
                }
                // Each store name becomes a clickable span selecting that store
                var from = 0
                item.scope?.forEach {
                    // The span is placed at this store's own position in the built text.
                    val x = builder.indexOf(it.storeName, from)
                    // from moves past this name and its one-character separator, so a store name
                    // that repeats, or occurs inside an earlier name, is found at its own place.
                    // Example: names A and B give the text A，B; A is found at 0, from becomes 2,
                    // and B is then found at 2.
                    from = x + it.storeName.length + 1
                    builder.setSpan(
                            CouponScopeSpan(it, item),
                            x, x + it.storeName.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                // LinkMovementMethod routes taps inside the text to the spans' onClick.
                binding.tvCurrency.movementMethod = LinkMovementMethod.getInstance()
                binding.tvCurrency.text = builder
            }
        }

        inner class CouponScopeSpan(
                private val scope: CountryCouponScope,
                private val card: CountryCard
        ) : CountryCouponSpan(scope) {
            override fun onClick(widget: View) {
                // The store id is written onto the card itself before the callback runs, and it
                // stays there after the call.
                card.flagStoreId = scope.storeId
                onCardClick(card)
            }
        }

    }

    /**
     * Every data row uses this one layout, so createHolder can ignore its layout argument.
     */
    override fun getDataItemType(position: Int) = R.layout.dlg_country_card_item
}
