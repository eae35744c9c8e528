/*
 * Response type whose payload is an ArrayList of Advertise entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.Advertise

import java.util.ArrayList

class AdvertiseListResponse:MallResponse<ArrayList<Advertise>>()
