/*
 * Counts as collected only when the payload equals "1"; null or other strings mean not collected.
 */
package com.ralvanix.obleto.model.response

class IsShopCollectionResponse : MallResponse<String>() {
    fun isCollected():Boolean{
        return data == "1"
    }
}
