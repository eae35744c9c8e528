/*
 * Typed response whose payload is a single nullable String value.
 */
package com.ralvanix.obleto.model.response

class FpqSenderResponse : MallResponse<String>()
