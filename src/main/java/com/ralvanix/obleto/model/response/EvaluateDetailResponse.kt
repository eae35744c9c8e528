/*
 * Response type whose payload is an ArrayList of EvaluateDetail entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.EvaluateDetail

import java.util.ArrayList

class EvaluateDetailResponse:MallResponse<ArrayList<EvaluateDetail>>()
