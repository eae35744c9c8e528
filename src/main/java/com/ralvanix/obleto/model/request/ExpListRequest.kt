package com.ralvanix.obleto.model.request

/**
 * Request body wrapping a single id that is kept private.
 */
class ExpListRequest(private val id: Long)
