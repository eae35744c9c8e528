/*
 * Types a MallResponse envelope whose data payload is a SureOrder.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.SureOrder

class SureOrderResponse : MallResponse<SureOrder>()
