/*
 * Types a MallResponse envelope whose data payload is a plain String.
 */
package com.ralvanix.obleto.model.response

class StringResponse: MallResponse<String>()
