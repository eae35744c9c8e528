/*
 * Binds one store of an order confirmation. It lists the store's goods in a nested adapter,
 * restores that store's remark from SureOrderViewModel, and shows the coupon area and the chosen
 * coupon's name. Taps on the left layout go to couponSelectCallback and taps on the right layout
 * go to callback, both with the store item.
 */
package app.adapter.holder

import android.view.View
import app.ui.adapter2.SureOrderProductAdapter
import app.databinding.SureOrderBinding2
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.SureOrderStoreInfo
import com.ralvanix.obleto.vm.SureOrderViewModel

class SureOrderStoreHolder(
    itemView: View, val url: String,
    private val viewModel: SureOrderViewModel,
    val callback: (SureOrderStoreInfo) -> Unit,
    val couponSelectCallback: (SureOrderStoreInfo) -> Unit
) :
    BaseItemHolder<SureOrderStoreInfo>(itemView) {
    /**
     * Returns the remark field of the current binding, or null when there is no SureOrderBinding2,
     * so callers must handle null.
     */
    fun getMemoEditText() = getBinding<SureOrderBinding2>()?.remarkEdit
    override fun bind(item: SureOrderStoreInfo, position: Int) {
        super.bind(item, position)
        val binding = getBinding<SureOrderBinding2>()
        binding?.apply {
            // A new product adapter is created and filled on every bind, so the nested list always
            // shows the bound store's goods.
            val goodAdapter = SureOrderProductAdapter(url)
            setRemark(url)
            goodsList.adapter = goodAdapter
            goodAdapter.setData(item.goodsList)
            // Remarks are looked up by storeId, so a store with a null id uses key 0L.
            remarkEdit.setText(viewModel.getRemark(item.storeId ?: 0L))
            // The coupon entry is removed from the layout (GONE) when the store has no coupon.
            leftLayout.visibility =
                if (item.hasCoupon()) View.VISIBLE
                else View.GONE
            // With a selected coupon, the button shows its couponName. Without one, the button is
            // INVISIBLE, so it keeps its space in the layout.
            submitButton.visibility = item.coupon()?.let {
                submitButton.text = it.couponName
                View.VISIBLE
            } ?: View.INVISIBLE
            leftLayout.setOnClickListener {
                couponSelectCallback.invoke(item)
            }
            rightLayout.setOnClickListener {
                callback.invoke(item)
            }
            setSureOrderStoreInfo(item)
        }

    }
}
