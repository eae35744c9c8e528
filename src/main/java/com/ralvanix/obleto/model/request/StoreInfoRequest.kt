/*
 * Open base request that carries one store id; subclasses add their own fields.
 */
package com.ralvanix.obleto.model.request

open class StoreInfoRequest(val storeId: Long) {
}
