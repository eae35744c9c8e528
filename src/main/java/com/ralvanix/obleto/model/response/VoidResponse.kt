/*
 * Types a MallResponse envelope with a Void payload, which can only be null.
 */
package com.ralvanix.obleto.model.response

class VoidResponse : MallResponse<Void>()
