/*
 * Waybill lookup body; customerCode has a fixed default and waybillCode is required.
 */
package com.ralvanix.obleto.model.request

class JdExpressRequest(
    val customerCode: String = "JD",
    val waybillCode: String
)
