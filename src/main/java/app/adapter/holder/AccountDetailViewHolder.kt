/*
 * Shows one AccountDetail row in a list: bind hands the item to the holder's binding, but only
 * when that binding is an AccountItemBinding.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.AccountItemBinding

import com.ralvanix.obleto.model.bean.AccountDetail

class AccountDetailViewHolder(itemView: View) : BaseItemHolder<AccountDetail>(itemView) {

    override fun bind(data: AccountDetail, position: Int) {
        super.bind(data, position)
        (binding as? AccountItemBinding)?.also {
            it.accountDetail = data
        }
    }

}
