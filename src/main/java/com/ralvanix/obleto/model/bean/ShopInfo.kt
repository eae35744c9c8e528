/*
 * Groups child items of type T under one store and creates the children list on the first add.
 */
package com.ralvanix.obleto.model.bean

class ShopInfo<T>(val storeId: Long? = 0,
                  val storeName: String? = "",
                  val storeLogo: String? = "",
                  var children: ArrayList<T>? = null

) {
    var hasCoupon: Boolean = false

    //添加
    fun add(child: T) {
        if (children == null) {
            children = ArrayList()
        }
        // A child already present, judged by equals, is skipped, so adding the same item twice
        // leaves one copy.
        if (children != null && children?.contains(child) != true) {
            children?.add(child)
        }
    }

    //移除
    fun remove(child: T) {
        if (children != null && children?.contains(child) == true) {
            children?.remove(child)
        }
    }

}
