/*
 * Wraps a response whose payload is a list of Advertise items.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.Advertise

class StoreBannerResponse:MallResponse<ArrayList<Advertise>>()
