/*
 * Wraps a response whose payload is a single UserInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.UserInfo

class PersonalInfoResponse:MallResponse<UserInfo>()
