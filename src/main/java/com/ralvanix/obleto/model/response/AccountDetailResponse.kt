/*
 * Response type whose payload is an ArrayList of AccountDetail entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.AccountDetail

import java.util.ArrayList

class AccountDetailResponse:MallResponse<ArrayList<AccountDetail>>()
