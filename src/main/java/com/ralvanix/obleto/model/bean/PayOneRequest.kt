/*
 * Request body naming a single order by id, which may be left null.
 */
package com.ralvanix.obleto.model.bean

class PayOneRequest(val orderId: Long? = null)
