/*
 * Response type whose payload is an ArrayList of CountryCouponSource entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CountryCouponSource

import java.util.ArrayList

class CountryCouponSourceResponse:MallResponse<ArrayList<CountryCouponSource>>()
