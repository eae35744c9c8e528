/*
 * Request pairing a detail id with its list of FpqSenderInfo receivers.
 */
package com.ralvanix.obleto.model.request

import com.ralvanix.obleto.model.bean.FpqSenderInfo

import java.util.ArrayList

class FpqSenderRequest(
    val detailId: Long,
    val receiverList: ArrayList<FpqSenderInfo>
)
