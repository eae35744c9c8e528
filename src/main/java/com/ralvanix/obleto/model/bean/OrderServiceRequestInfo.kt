/*
 * Holds the fields of an after-sale application, and pics turns the comma-separated proofPics into
 * a list.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable

/**
 * 申请售后
 **/

class OrderServiceRequestInfo(
        var payType: String = "",
        var status: String = "",
        var reason: String = "",
        //为已发货商品
        var description: String? = null,
        //返回用户收到商品的照片  多张逗号隔开
        var proofPics: String? = null,
        //申请售后 备注
        var handleNote: String? = null
) : Serializable {
    fun pics(): ArrayList<String> {
        val picList = arrayListOf<String>()
        proofPics?.let {
            // No trimming is done: "a.jpg,b.jpg" gives [a.jpg, b.jpg], an empty string gives one
            // empty entry, and a null proofPics gives an empty list.
            val arr = it.split(",")
            for (item in arr) {
                picList.add(item)
            }
        }
        return picList
    }
}
