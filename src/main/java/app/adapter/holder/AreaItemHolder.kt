/*
 * Binds an AreaInfo row to AreaItemBinding and reports taps on its root layout to clickItem,
 * passing the item and the position it was bound at. Taps are throttled so that only the first tap
 * in each two-second window gets through.
 */
package app.adapter.holder

import android.view.View
import app.databinding.AreaItemBinding
import app.recycler.holder.BaseItemHolder
import com.jakewharton.rxbinding.view.RxView
import com.ralvanix.obleto.model.bean.AreaInfo
import java.util.concurrent.TimeUnit

class AreaItemHolder(
    view: View,
    private val clickItem: (AreaInfo, Int) -> Unit
) : BaseItemHolder<AreaInfo>(view) {
    override fun bind(item: AreaInfo, position: Int) {
        super.bind(item, position)
        // The !! makes bind throw if getBinding returns null instead of skipping the row.
        val binding = getBinding<AreaItemBinding>()!!
        binding.areaInfo = item
        binding.constraintRoot?.let {
            //两秒内不允许重复点，防止多次提交
            RxView.clicks(it).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    clickItem.invoke(item, position)
                }
        }
    }
}
