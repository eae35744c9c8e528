/*
 * Paged store product list: BasePageRequest takes the page number, and this class adds the store
 * id.
 */
package com.ralvanix.obleto.model.request

class StoreProductListRequest(pageNo: Int, storeId: Long) : BasePageRequest(pageNo) {
    val storeId = storeId;
}
