package app.adapter.holder

import android.view.View
import android.widget.TextView
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.ProductInfo

open class ProductNameHolder(itemView: View) : BaseItemHolder<ProductInfo>(itemView) {
	/**
	 * Does nothing here, so the name view is filled only by overrides.
	 */
	open fun bindName(tvName: TextView, item: ProductInfo) {
	}
}
