/*
 * Store banner request: the inherited store id plus a type that defaults to 2.
 */
package com.ralvanix.obleto.model.request

class StoreBannerRequest(val type: Int = 2, storeId: Long) : StoreInfoRequest(storeId) {

}
