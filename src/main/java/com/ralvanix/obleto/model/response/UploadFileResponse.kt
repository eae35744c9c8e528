/*
 * Types a MallResponse envelope whose data payload is an UploadFileInfo.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.UploadFileInfo

class UploadFileResponse: MallResponse<UploadFileInfo>()
