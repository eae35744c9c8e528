/*
 * Open request with a single id that subclasses can extend.
 */
package com.ralvanix.obleto.model.request

open class StoreSimpleInfoRequest(val id:Long) {
}
