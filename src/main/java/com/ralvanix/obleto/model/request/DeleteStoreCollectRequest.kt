/*
 * Wraps a read-only list of ids with no default value.
 */
package com.ralvanix.obleto.model.request

class DeleteStoreCollectRequest(val ids: List<Long>)
