/*
 * Binds a shareable product message at a known list position. The product is parsed from the send
 * body JSON, and the time label follows shouldShowTime. Tapping priceView marks the product sent,
 * writes it back into the message as JSON, and hands the message and position to shareCallback; a
 * tap on the rest of the row goes to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ProductMessageBinding
import com.google.gson.Gson
import com.ralvanix.obleto.model.bean.ProductMessage
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

open class ProductShareHolder(itemView: View,
                              private val url: String,
                              userInfo: UserInfo,
                              storeInfo: StoreInfo,
                              private val callback: (Message) -> Unit,
                              private val shareCallback: ((Message,Int) -> Unit)?) : MessageHolder(itemView) {

    override fun bindWithPosition(item: Message, message: Message?, position: Int) {

        (getBinding() as ProductMessageBinding?)?.run {

            setProductName(url)

            setProduct(Gson().fromJson(item.sendBody.msg, ProductMessage::class.java))

            if (shouldShowTime(item, message)) {

                productNameView.visibility = View.VISIBLE

                bindTime(productNameView, item)

            } else {

                productNameView.visibility = View.GONE

            }

            priceView.setOnClickListener {

                // The flag is set before serializing, so the stored JSON and the rebinding both
                // carry hasSend = true. If product is null, Gson's toJson writes "null" into the
                // body.
                product?.let { it.hasSend = true }

                item.sendBody.msg =  Gson().toJson(product)

                // set again so the binding refreshes the sent state
                product = product

                // shareCallback is optional; when it is null, the product is still marked sent in
                // the message.
                shareCallback?.invoke(item,position)
            }

        }
        itemView.setOnClickListener {
            callback(item)
        }
    }
}
