/*
 * Wraps an ArrayList of ids whose reference is read-only but whose contents can change.
 */
package com.ralvanix.obleto.model.request

class DelProductCollectRequest(val ids: ArrayList<Long>)
