/*
 * Response type whose payload is a single PlantActivityInfo object.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.PlantActivityInfo

class Activity1InfoResponse:MallResponse<PlantActivityInfo>()
