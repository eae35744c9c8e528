/*
 * Typed response whose payload is a list of HotSearchInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HotSearchInfo

class HotSearchItemsResponse : MallResponse<ArrayList<HotSearchInfo>>()
