/*
 * Both paySn and id are optional and default to null.
 */
package com.ralvanix.obleto.model.request

class PayResultRequest(val paySn: String? = null, val id: String? = null)
