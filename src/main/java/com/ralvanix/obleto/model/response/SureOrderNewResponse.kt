/*
 * Types a MallResponse envelope whose data payload is a SureOrderNew.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.SureOrderNew

class SureOrderNewResponse : MallResponse<SureOrderNew>()
