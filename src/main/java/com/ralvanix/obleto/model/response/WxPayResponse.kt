/*
 * Types a MallResponse envelope whose data payload is a WxPayInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.WxPayInfo

class WxPayResponse : MallResponse<WxPayInfo>()
