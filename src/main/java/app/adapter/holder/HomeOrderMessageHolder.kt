/*
 * Binds an order notification row. It prefixes relative picture paths with the image host, fills
 * the time and content text, and picks a mode from the title. The mode sets the action label and
 * is the type passed to the click callback with the position and item.
 */
package app.adapter.holder

import android.view.View
import app.databinding.HomeOrderMessageItemBinding
import app.recycler.holder.BaseItemHolder
import app.util.DateUtils
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeOrderMessageInfo
import app.util.Logger

class HomeOrderMessageHolder(itemView: View, var callback: (type: Int, position: Int, info: HomeOrderMessageInfo) -> Unit,
							 private var imageHost:String)
	:BaseItemHolder<HomeOrderMessageInfo>(itemView){

	// Cuts the part before "]" to 13 characters and moves the rest to a new line
	private fun formatContent(title:String?):String{
		// Example: "[Shipped]details" gives "[Shipped]\ndetails", and a prefix longer than 13
		// characters is cut to 13 plus "...". With no "]", or a "]" at index 0, the result is
		// empty.
		if(title == null) return ""
		val index = title.indexOf("]")
		return if(index>0){
			val t = title.substring(0,index)
			val c = title.substring(index+1)
			var a = t
			if(t.length>13){
				a = "${title.substring(0,13)}..."
			}
			"${a}]\n${c}"
		}else{
			""
		}
	}

	override fun bind(item: HomeOrderMessageInfo, position: Int) {
		super.bind(item, position)
		val mBinding = getBinding<HomeOrderMessageItemBinding>()
		// The item itself is changed, so binding the same item again sees an http URL and leaves
		// it alone.
		if(item.pic != null && !item.pic!!.startsWith("http")){
			item.pic = "${imageHost}${item.pic}"
		}
		Logger.log("消息信息："+item)
		mBinding?.info = item
		mBinding?.contentView?.text = DateUtils.formatTime(item.receiptTime)
		mBinding?.timeView?.text = formatContent(item.content)
		// Defaults to 1, so a title matching neither string is handled like the first case and
		// shows the detail label.
		var mType = 1
		val title = item.title
		when(title){
			itemView.context.getString(R.string.order_yfh)->{
				mType = 1
			}
			itemView.context.getString(R.string.order_ysh)->{
				mType = 2
			}
		}
		// The listener captures this bind's mType, position and item; each rebind replaces it with
		// fresh values.
		mBinding?.clickListener = View.OnClickListener{
			callback(mType,position,item)
		}
		when(mType){
			1->{
				mBinding?.titleView?.text = itemView.context.getString(R.string.view_detail)
			}
			2->{
				mBinding?.titleView?.text = itemView.context.getString(R.string.click_eval)
			}
		}
	}
}
