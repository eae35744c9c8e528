/*
 * Fetches the user's voucher balance and per-country cards in one request. The balance is
 * published as a formatted string through a bindable field, and the card list through a one-shot
 * live event, with a copy kept in cards for later reads.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.CountryCard
import com.ralvanix.obleto.model.response.CountryCouponBalanceResposne
import java.math.BigDecimal

/**
 * 个人中心
 */
class AccountCenterViewModel(private val api: MallApi,val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val couponBalance = ObservableField<String>()

    val cardsLiveData = SingleEventLiveData<ArrayList<CountryCard>>()

    var cards:ArrayList<CountryCard>? = null

    fun loadCouponBalance(){
        showLoading()
        // Loading is hidden on both outcomes. A failure shows only a non-null message and leaves
        // the earlier balance and cards as they were.
        subscribe(api.getVoucherBalances(),object :TokenAwareObserver<CountryCouponBalanceResposne>(){
            override fun onFailure(e: Throwable, skippedCheck: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
            }

            override fun onSuccess(t: CountryCouponBalanceResposne) {
                hideLoading()
                // A missing balance is formatted as zero rather than left blank.
                couponBalance.set(PriceFormatter.format(t.balance()?: BigDecimal.ZERO))
                cards = t.list()
                cardsLiveData.value = cards
            }

        })
    }
}
