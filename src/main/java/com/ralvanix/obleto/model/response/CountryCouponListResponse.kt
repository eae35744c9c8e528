/*
 * Response type whose payload is an ArrayList of CountryCoupon entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CountryCoupon

import java.util.ArrayList

class CountryCouponListResponse:MallResponse<ArrayList<CountryCoupon>>()
