/*
 * Binds a plant row for any IPlant, but fills in the detail and child listeners only for
 * PlantActivityDetail items. For those items, taps on the description or name go to
 * toStoreCallback, and taps elsewhere on the row go to clickCallback with true. The url is shown
 * as the activity name. Other IPlant kinds get that name and a row listener that does nothing.
 */
package app.adapter.holder

import android.view.View

import app.databinding.PlantDetailBinding

import com.ralvanix.obleto.model.bean.IPlant
import com.ralvanix.obleto.model.bean.PlantActivityDetail

import com.orhanobut.logger.Logger

class PlantActivityViewHolder(itemView: View, url: String, private val clickCallback: (PlantActivityDetail, Boolean) -> Unit,
                              private val toStoreCallback: (PlantActivityDetail) -> Unit) : BasePlantViewHolder(itemView, url) {

    override fun bind(data: IPlant, position: Int) {
        super.bind(data, position)

        Logger.d("商品详情：$data")

        (binding as? PlantDetailBinding)?.also {
            it.activityName = url
            if (data is PlantActivityDetail) {
                it.plantDetail = data
                with(it) {
                    val gotoDetail = View.OnClickListener {
                        toStoreCallback.invoke(data)
                    }
                    // Because these child views have their own listeners, they take their taps,
                    // and those taps never reach the row listener.
                    tvDesc.setOnClickListener(gotoDetail)
                    tvName.setOnClickListener(gotoDetail)
                }
            }
        }

        itemView.setOnClickListener {
            if (data is PlantActivityDetail) {
                clickCallback.invoke(data, true)
            }
        }
    }
}
