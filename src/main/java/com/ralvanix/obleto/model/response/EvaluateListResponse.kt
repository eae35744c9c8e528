/*
 * Wraps one page of evaluation records together with per-category tallies and a percentage. Each
 * accessor walks from data into count or list and returns a fallback when any level is absent, so
 * callers can skip null checks on the nested structure.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.EvaluateDetail
import java.math.BigDecimal

class EvaluateListResponse : MallResponse<EvaluateListResponse.Data>() {
    fun count(): Int {
        return data?.count?.all ?: 0
    }

    fun evaluates(): ArrayList<EvaluateDetail>? {
        return data?.list?.records
    }

    /**
     * Returns the first record, or null when the list is empty or missing.
     */
    fun firstEvaluate(): EvaluateDetail? {
        return evaluates()?.let {
            return if (it.isNotEmpty()) {
                it[0]
            } else {
                null
            }
        }
    }

    /**
     * More pages remain while current is below pages: current 2 and pages 3 gives true, and a
     * missing list gives false.
     */
    fun hasMore(): Boolean {
        return data?.list?.let {
            return it.current < it.pages
        } ?: false
    }

    /**
     * Falls back to 100 when counts are absent, although persent itself defaults to zero.
     */
    fun present(): BigDecimal {
        return data?.count?.persent ?: BigDecimal(100)
    }

    class Data(
            var count: EvaluateData? = null,
            var list: EvaluatePageData? = null
    )

    class EvaluateData(
            var all: Int = 0,
            var goods: Int = 0,
            var general: Int = 0,
            var bad: Int = 0,
            var other: Int = 0,
            var persent: BigDecimal = BigDecimal.ZERO
    )

    class EvaluatePageData(
            var records: ArrayList<EvaluateDetail>,
            var current: Int = 0,
            var pages: Int = 0
    )
}
