/*
 * Holds one integer type as the whole request body.
 */
package com.ralvanix.obleto.model.request

class OrderServiceReasonsRequest(val type: Int)
