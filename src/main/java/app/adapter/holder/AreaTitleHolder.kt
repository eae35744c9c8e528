/*
 * Shows an AreaInfo as a title row through BaseEvaluateBinding, drawing it differently when its
 * pid is -1L, and forwards throttled taps on the root layout to clickTitle.
 */
package app.adapter.holder

import android.graphics.Color
import android.view.View
import app.databinding.BaseEvaluateBinding
import app.recycler.holder.BaseItemHolder
import com.jakewharton.rxbinding.view.RxView
import com.ralvanix.obleto.model.bean.AreaInfo
import java.util.concurrent.TimeUnit

class AreaTitleHolder(view: View, val clickTitle: (AreaInfo, Int) -> Unit) :
    BaseItemHolder<AreaInfo>(view) {
    override fun bind(item: AreaInfo, position: Int) {
        super.bind(item, position)
        val baseEvaluateBinding = getBinding<BaseEvaluateBinding>()
        baseEvaluateBinding?.textValue = item.areaName
        // A pid of exactly -1L drives both the flag and the text color below, so the two always
        // agree; every other pid takes the second color and a false flag.
        baseEvaluateBinding?.flag = -1L == item.pid
        baseEvaluateBinding?.tvContent?.setTextColor(
            Color.parseColor(
                if (-1L == item.pid)
                    "#FB363F" else "#333333"
            )
        )
        baseEvaluateBinding?.layoutRoot?.let {
            // throttleFirst passes the first click and drops the others for two seconds, so
            // clickTitle runs at most once per window.
            RxView.clicks(it).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    clickTitle.invoke(item, position)
                }
        }

    }
}
