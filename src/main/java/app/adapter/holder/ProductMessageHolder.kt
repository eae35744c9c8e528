/*
 * Binds a chat message that carries a product. The product is parsed with Gson from the JSON in
 * the message's recent body text. A time is shown only when shouldShowTime reports it for this
 * message and the previous one, and a tap on the row passes the message to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ProductDetailBinding3
import com.google.gson.Gson
import com.ralvanix.obleto.model.bean.ProductMessage
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class ProductMessageHolder(itemView: View,
                           private val url: String,
                           userInfo: UserInfo,
                           storeInfo: StoreInfo,
                           private val callback: (Message) -> Unit) : MessageHolder(itemView) {

    override fun bind(item: Message, message: Message?) {

        (getBinding() as ProductDetailBinding3?)?.run {
            setPriceText(url)
            // A new Gson is made on each bind; malformed JSON makes fromJson throw, which stops
            // the bind.
            setProductMessage(Gson().fromJson(item.getBody.recentMsg.msg, ProductMessage::class.java))
            if (shouldShowTime(item, message)) {
                // tvProductPrice is the view that receives the time, and it is set both ways
                // because the row view is reused.
                tvProductPrice.visibility = View.VISIBLE
                bindTime(tvProductPrice, item)
            } else {
                tvProductPrice.visibility = View.GONE
            }
        }
        itemView.setOnClickListener {
            callback(item)
        }
    }
}
