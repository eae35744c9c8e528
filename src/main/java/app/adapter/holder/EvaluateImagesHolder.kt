/*
 * Binds an evaluation entry that carries photos. After setting the base URL and the item on the
 * binding, it fills a nested photo list whose adapter passes taps to the callback with the photo
 * list and the tapped index.
 */
package app.adapter.holder

import android.view.View
import app.databinding.EvaluateItemBinding5
import app.ui.adapter.HeaderFooterAdapter
import app.ui.adapter2.ImagePickerAdapter
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration

class EvaluateImagesHolder(itemView: View, private val baseUrl: String, val callback: (photos: ArrayList<String>, index: Int) -> Unit) : EvaluateHolder(itemView, baseUrl) {
	override fun bind(item: EvaluateDetail, position: Int) {
		val mBinding = getBinding<EvaluateItemBinding5>()
		mBinding?.apply {
			setContent(baseUrl)
			setEvaluateDetail(item)
			// Holders are reused, so the spacing decoration is added only on the first bind;
			// without the count check each rebind would add another one.
			if (photoList.itemDecorationCount == 0) photoList.addItemDecoration(SpacingItemDecoration(10))
			// A new adapter is built on every bind, so the nested list shows only the current
			// item's images.
			val adapter: HeaderFooterAdapter<String, ImageHolder> = ImagePickerAdapter(baseUrl, callback)
			photoList.adapter = adapter
			adapter.setData(item.imgs())
		}
	}
}
