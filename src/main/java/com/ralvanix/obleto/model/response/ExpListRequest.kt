/*
 * Wraps one Long id, kept private with no getter or other members.
 */
package com.ralvanix.obleto.model.response

class ExpListRequest(private val id: Long)
