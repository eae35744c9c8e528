/*
 * Types a MallResponse envelope whose data payload is a ThInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ThInfo

class ThResponse: MallResponse<ThInfo>()
