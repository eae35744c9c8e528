/*
 * Types a MallResponse envelope whose data payload is a StoreZzInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.StoreZzInfo

class StoreZzInfoResponse : MallResponse<StoreZzInfo>()
