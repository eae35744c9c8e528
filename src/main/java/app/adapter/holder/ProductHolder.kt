/*
 * Binds a product row. After the parent bind it sets the keyword and product binding variables and
 * passes the name view to bindName; taps on the row report the product.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ProductItemBinding7
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductHolder(itemView: View, private val baseUrl: String, private val callback: (product: ProductInfo) -> Unit) : ProductNameHolder(itemView) {
	override fun bind(item: ProductInfo, position: Int) {
		super.bind(item, position)
		val mBinding = getBinding<ProductItemBinding7>()
		mBinding?.apply {
			keyword = baseUrl
			product = item
			bindName(tvName,item)
		}
		itemView.setOnClickListener {
			callback(item)
		}
	}
}
