/*
 * Reads a freight price from the payload, exposing it only when the isFree flag marks the fee as
 * chargeable.
 */
package com.ralvanix.obleto.model.response

import java.math.BigDecimal

class FeeResponse : MallResponse<FeeResponse.Data>() {


    /**
     * Only isFree equal to 0 returns feightPrice: isFree 1, any other value, or absent data gives
     * null.
     */
    fun getFee(): BigDecimal? {
        data?.let {
            if (it.isFree == 0) {
                return data?.feightPrice
            } else {
                return null
            }
        } ?: kotlin.run {
            return null
        }

    }

    class Data(
            val feightPrice: BigDecimal? = null,
            val isFree: Int
    )
}
