/*
 * Resolves numeric codes to status enums, taking the first constant whose code matches.
 */
@file:JvmName("OrderServiceStatusKt")

package com.ralvanix.obleto.model.bean

fun getOrderServiceStatus(code: Int): OrderServiceStatus {
    OrderServiceStatus.values().map {
        if (it.code == code) return it
    }
    // Code 2 returns THTK directly; any code with no match goes through the sub-status lookup
    // instead.
    return getOrderSubStatusBySubCode(code).getOrderServiceStatus()
}

fun getOrderSubStatusBySubCode(code: Int): OrderServiceSubStatus {
    OrderServiceSubStatus.values().map {
        if (it.code == code) return it
    }
    // Reached when no sub-status constant has this code.
    return OrderServiceSubStatus.UNKNOWN
}
