/*
 * Typed response whose payload is a list of ExpressInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ExpressInfo

class ExpressInfoListResponse : MallResponse<ArrayList<ExpressInfo>>()
