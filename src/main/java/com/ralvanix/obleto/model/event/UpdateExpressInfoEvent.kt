/*
 * Event pairing a refundId with an ExpressInfo; both are read-only.
 */
package com.ralvanix.obleto.model.event

import com.ralvanix.obleto.model.bean.ExpressInfo

class UpdateExpressInfoEvent(
        val refundId: Long,
        val info: ExpressInfo
)
