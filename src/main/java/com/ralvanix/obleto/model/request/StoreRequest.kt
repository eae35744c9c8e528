/*
 * Request that carries only a store id, named id.
 */
package com.ralvanix.obleto.model.request

class StoreRequest(val id: Long)
