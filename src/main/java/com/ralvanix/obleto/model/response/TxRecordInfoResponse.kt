/*
 * Types a MallResponse envelope whose data payload is a RecordInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.RecordInfo

class TxRecordInfoResponse: MallResponse<RecordInfo>()
