/*
 * Binds a product card. After the parent bind it gives the card binding the base URL as its title
 * variable, plus the product; taps anywhere on the card report that product.
 */
package app.adapter.holder

import android.view.View
import app.databinding.BaseProductCardBinding
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductImageHolder(itemView: View, private val baseUrl: String, private val callback: (Product: ProductInfo) -> Unit)
	: ProductNameHolder(itemView) {

	override fun bind(item: ProductInfo, position: Int) {
		super.bind(item, position)
		val mBinding = getBinding<BaseProductCardBinding>()
		mBinding?.apply {
			title = baseUrl
			product = item
		}
		itemView.setOnClickListener {
			callback(item)
		}
	}
}
