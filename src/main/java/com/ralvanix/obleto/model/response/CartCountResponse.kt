/*
 * Response type whose payload is a single plain Int value.
 */
package com.ralvanix.obleto.model.response

class CartCountResponse:MallResponse<Int>()
