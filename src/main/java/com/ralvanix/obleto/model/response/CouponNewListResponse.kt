/*
 * Response type whose payload is an ArrayList of CouponInfo entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CouponInfo

import java.util.ArrayList

class CouponNewListResponse:MallResponse<ArrayList<CouponInfo>>()
