/*
 * Types a MallResponse envelope whose data payload is a VersionInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.VersionInfo

class VersionResponse: MallResponse<VersionInfo>()
