/*
 * Holds a total BigDecimal balance plus an optional list of CountryCard details.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CountryCard

import java.math.BigDecimal
import java.util.ArrayList

class CountryCouponBalanceResposne : MallResponse<CountryCouponBalanceResposne.Data>() {

    /**
     * Both accessors return null when data is null, and list is also null when detailVOList is
     * absent.
     */
    fun balance() = data?.totalBalance
    fun list() = data?.detailVOList

    data class Data(val totalBalance:BigDecimal,val detailVOList:ArrayList<CountryCard>? = null)
}
