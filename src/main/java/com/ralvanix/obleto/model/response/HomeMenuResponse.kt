/*
 * Typed response whose payload is a list of HomeMenu entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HomeMenu

class HomeMenuResponse : MallResponse<ArrayList<HomeMenu>>()
