/*
 * Typed response whose payload is a single nullable Int value.
 */
package com.ralvanix.obleto.model.response

class ExtendTimeResponse : MallResponse<Int>()
