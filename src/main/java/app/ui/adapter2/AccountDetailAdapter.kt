/*
 * Lists AccountDetail items in a single row layout: every position reports frg_account_item as its
 * type, and each holder is an AccountDetailViewHolder built from the parent view.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.AccountDetailViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AccountDetail

/**
 * 账户交易明细adapter
 */
class AccountDetailAdapter : HeaderFooterAdapter<AccountDetail, AccountDetailViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_account_item
    }

    override fun createHolder(parent: View, viewType: Int): AccountDetailViewHolder {
        return AccountDetailViewHolder(parent)
    }
}
