/*
 * Binds one order shipment into an ExpInfoBinding after the parent bind. Its phone view copies the
 * delivery number instead of dialing.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ExpInfoBinding
import com.ralvanix.obleto.model.bean.ExpInfo

// 描述:  订单物流信息
class OrderExpressHolder(itemView: View, private val orderNo: String) : ExpressSnHolder(itemView) {


    override fun bind(item: ExpInfo, position: Int) {
        super.bind(item, position)
        (binding as? ExpInfoBinding)?.run {
            setExpInfo(item)
            setTitle(orderNo)
            callPhone.setOnClickListener {
                copySn(item.deliverySn)
            }
        }
    }
}
