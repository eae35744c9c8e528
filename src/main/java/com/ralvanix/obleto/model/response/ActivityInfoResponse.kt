/*
 * Response type whose payload is a single ActivityInfo object.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ActivityInfo

class ActivityInfoResponse:MallResponse<ActivityInfo>()
