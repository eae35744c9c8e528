/*
 * Typed response whose payload is a list of HomeDialogInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HomeDialogInfo

class HomeDialogResponse : MallResponse<ArrayList<HomeDialogInfo>>()
