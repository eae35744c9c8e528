/*
 * Shows one order in a list: the store name and logo, the order's products in a nested list, a
 * status label, the paid amount, and a set of action controls chosen by status. Every tap is
 * reported through clickCallback with an action code, the bound position and the order. The nested
 * product adapter is created once in init and refilled on each bind. Listeners are set again on
 * every bind, so a recycled holder reports its current order and position.
 */
package app.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.OrderProductAdapter
import app.ui.util.ImageLoader2 as ImageLoader
import app.recycler.holder.BaseItemHolder
import app.util.PriceFormatter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.OrderProductInfo

class OrderViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val onProductClick: ((OrderProductInfo) -> Unit)?,
    // Invoked with (action, position, order); actions: 1 delete, 2 buy again, 3 pay,
    // 4 confirm receipt, 5 comment, 6 order header, 7 whole item
    val clickCallback: (Int, Int, OrderInfo) -> Unit
) : BaseItemHolder<OrderInfo>(itemView) {
    private val orderLayout = itemView.findViewById<LinearLayout>(R.id.tvOrder)
    private val statusText: TextView = itemView.findViewById(R.id.tvOrderStatus)
    private val deleteImage = itemView.findViewById<ImageView>(R.id.ivDelete)
    private val payInfoText: TextView = itemView.findViewById(R.id.tvPayInfo)
    private val moneyText: TextView = itemView.findViewById(R.id.tvMoney)
    private val refundImage: ImageView = itemView.findViewById(R.id.ivIsTK)
    private val payButton: Button = itemView.findViewById(R.id.btnToPay)
    private val confirmButton: Button = itemView.findViewById(R.id.btnSureBuy)
    private val buyAgainButton: Button = itemView.findViewById(R.id.btnBuyAgain)
    private val commentButton: Button = itemView.findViewById(R.id.btnComment)
    private val productList: RecyclerView = itemView.findViewById(R.id.recyclerView)
    /**
     * Assigned in init, which runs after the view fields above because Kotlin runs property
     * initializers and init blocks in declaration order. Moving the init block above productList
     * would make it read that field before it is set.
     */
    private val productAdapter: OrderProductAdapter
    private val storeNameText: TextView = itemView.findViewById(R.id.tvName)
    private val storeLogo: ImageView = itemView.findViewById(com.ralvanix.core.R.id.ivLogo)

    override fun bind(item: OrderInfo, position: Int) {
        super.bind(item, position)
        orderLayout.setOnClickListener {
            clickCallback.invoke(
                6,
                position,
                item
            )
        }
        // The whole row reports action 7, and the product adapter built in init also triggers this
        // listener through performClick.
        itemView.setOnClickListener { clickCallback.invoke(7, position, item) }
        storeNameText.text = item.storeName
        // The logo URL is imageBaseUrl with orderStoreLogo appended, and default_mid shows both
        // while loading and on failure.
        ImageLoader.with(itemView.context).load(imageBaseUrl + item.orderStoreLogo)
            .placeholder(R.mipmap.default_mid).error(R.mipmap.default_mid)
            .into(storeLogo)
        deleteImage.setOnClickListener {
            clickCallback.invoke(
                1,
                position,
                item
            )
        }
        payButton.setOnClickListener { clickCallback.invoke(3, position, item) }
        confirmButton.setOnClickListener { clickCallback.invoke(4, position, item) }
        buyAgainButton.setOnClickListener { clickCallback.invoke(2, position, item) }
        commentButton.setOnClickListener { clickCallback.invoke(5, position, item) }
        // Prefers orderItemList and falls back to orderItems only when orderItemList is null.
        val list = if (item.orderItemList != null) item.orderItemList else item.orderItems
        productAdapter.setData(list)
        // Each branch sets every status-driven view because the holder may still carry visibility
        // from a previous order. A status that matches none of the five branches leaves these
        // views as the last bind set them.
        if (item.status == OrderInfo.STATUS_DFH) {
            statusText.setText(R.string.order_dfh)
            deleteImage.visibility = View.GONE
            // Every branch shows payAmount through money_value. Only the label differs: shi_pay
            // here, and yin_pay for DFK and CANCEL.
            payInfoText.setText(R.string.shi_pay)
            moneyText.text = itemView.resources.getString(
                R.string.money_value,
                PriceFormatter.format(item.payAmount)
            )
            refundImage.visibility = View.GONE
            payButton.visibility = View.GONE
            confirmButton.visibility = View.GONE
            buyAgainButton.visibility = View.VISIBLE
            commentButton.visibility = View.GONE
        } else if (item.status == OrderInfo.STATUS_DSH) {
            statusText.setText(R.string.order_dsh)
            deleteImage.visibility = View.GONE
            payInfoText.setText(R.string.shi_pay)
            moneyText.text = itemView.resources.getString(
                R.string.money_value,
                PriceFormatter.format(item.payAmount)
            )
            refundImage.visibility = View.GONE
            payButton.visibility = View.GONE
            // Only the DSH branch shows confirmButton, which reports action 4.
            confirmButton.visibility = View.VISIBLE
            buyAgainButton.visibility = View.VISIBLE
            commentButton.visibility = View.GONE
        } else if (item.status == OrderInfo.STATUS_DPJ || item.status == OrderInfo.STATUS_FINISH) {
            statusText.setText(R.string.order_finished)
            // Delete is offered only in this branch and the CANCEL branch.
            deleteImage.visibility = View.VISIBLE
            payInfoText.setText(R.string.shi_pay)
            moneyText.text = itemView.resources.getString(
                R.string.money_value,
                PriceFormatter.format(item.payAmount)
            )
            refundImage.visibility = View.GONE
            payButton.visibility = View.GONE
            confirmButton.visibility = View.GONE
            buyAgainButton.visibility = View.VISIBLE
            // DPJ and FINISH share the finished label and differ only here: DPJ shows the comment
            // button and FINISH hides it.
            commentButton.visibility = if (item.status == OrderInfo.STATUS_FINISH) View.GONE else View.VISIBLE
        } else if (item.status == OrderInfo.STATUS_DFK) {
            statusText.setText(R.string.order_dfk)
            deleteImage.visibility = View.GONE
            payInfoText.setText(R.string.yin_pay)
            moneyText.text = itemView.resources.getString(
                R.string.money_value,
                PriceFormatter.format(item.payAmount)
            )
            refundImage.visibility = View.GONE
            // Only the DFK branch shows payButton, and it is also the only branch that hides
            // buy-again.
            payButton.visibility = View.VISIBLE
            confirmButton.visibility = View.GONE
            buyAgainButton.visibility = View.GONE
            commentButton.visibility = View.GONE
        } else if (item.status == OrderInfo.STATUS_CANCEL) {
            statusText.setText(R.string.order_close)
            deleteImage.visibility = View.VISIBLE
            payInfoText.setText(R.string.yin_pay)
            moneyText.text = itemView.resources.getString(
                R.string.money_value,
                PriceFormatter.format(item.payAmount)
            )
            // The refund marker appears only for cancelled orders whose afterSalesStatus equals
            // AFTER_STATUS_YTK, and a null status hides it.
            refundImage.visibility =
                if (item.afterSalesStatus != null && item.afterSalesStatus == OrderInfo.AFTER_STATUS_YTK) View.VISIBLE else View.GONE
            payButton.visibility = View.GONE
            confirmButton.visibility = View.GONE
            buyAgainButton.visibility = View.VISIBLE
            commentButton.visibility = View.GONE
        }
    }

    init {
        itemView.findViewById<ImageView>(R.id.ivRight)
        // Adds spacing of 5 between product rows once per holder, because doing this in bind would
        // stack a new decoration on each bind.
        productList.addItemDecoration(SpaceItemDecoration(5))
        // The third argument performs a click on this row, which fires the action-7 listener set
        // in bind.
        productAdapter =
            OrderProductAdapter(
                imageBaseUrl,
                onProductClick,
                { itemView.performClick() }
            )
        productList.adapter = productAdapter

    }
}
