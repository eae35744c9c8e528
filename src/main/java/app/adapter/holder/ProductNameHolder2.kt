/*
 * Binds a product info row like the card holder and also passes the name view to bindName. Each
 * bind replaces the click listener, so taps report the current product.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ProductInfoBinding
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductNameHolder2(itemView: View, private val baseUrl: String, private val callback: (product: ProductInfo) -> Unit) : ProductNameHolder(itemView) {

	override fun bind(item: ProductInfo, position: Int) {
		super.bind(item, position)
		val mBinding = getBinding<ProductInfoBinding>()
		mBinding?.apply {
			title = baseUrl
			product = item
			bindName(tvName,item)
		}
		itemView.setOnClickListener {
			callback(item)
		}
	}
}
