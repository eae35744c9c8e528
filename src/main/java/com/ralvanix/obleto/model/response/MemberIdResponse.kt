/*
 * Wraps a response whose payload is a nullable Long, typed through MallResponse.
 */
package com.ralvanix.obleto.model.response

class MemberIdResponse:MallResponse<Long?>()
