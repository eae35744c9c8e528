/*
 * Response type whose payload is a single AccountCashInfo object.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.AccountCashInfo

class AccountCashInfoResponse:MallResponse<AccountCashInfo>()
