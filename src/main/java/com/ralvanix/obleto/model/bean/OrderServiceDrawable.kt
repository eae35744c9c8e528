/*
 * Seven bare constants, d1 through d7, with no fields or behaviour.
 */
package com.ralvanix.obleto.model.bean

/**
 * 售后订单的分项状态
 **/
enum class OrderServiceDrawable {
    d1,

    d2,

    d3,

    d4,

    d5,

    d6,

    d7
}
