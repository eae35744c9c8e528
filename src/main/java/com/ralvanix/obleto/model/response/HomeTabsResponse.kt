/*
 * Typed response whose payload is a list of HomeTabInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HomeTabInfo

class HomeTabsResponse : MallResponse<ArrayList<HomeTabInfo>>()
