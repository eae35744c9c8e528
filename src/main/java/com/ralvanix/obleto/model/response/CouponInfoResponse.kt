/*
 * Response type whose payload is a single CouponInfo object.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CouponInfo

class CouponInfoResponse:MallResponse<CouponInfo>()
