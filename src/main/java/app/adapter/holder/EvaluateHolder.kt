/*
 * Binds one evaluation entry to its list row by handing the base URL and the item to the row's
 * data binding; nothing is set when getBinding yields null.
 */
package app.adapter.holder

import android.view.View
import app.databinding.EvaluateItemBinding3
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.EvaluateDetail

open class EvaluateHolder(itemView: View, private val baseUrl: String): BaseItemHolder<EvaluateDetail>(itemView) {
	open override fun bind(item: EvaluateDetail, position: Int) {
		val mBinding = getBinding<EvaluateItemBinding3>()
		mBinding?.apply {
			setComment(baseUrl)
			setEvaluateDetail(item)
		}
	}
}
