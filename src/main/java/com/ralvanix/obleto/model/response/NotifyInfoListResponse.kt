/*
 * Wraps a response whose payload is a list of NotifyInfo items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.NotifyInfo

class NotifyInfoListResponse:MallResponse<ArrayList<NotifyInfo>>()
