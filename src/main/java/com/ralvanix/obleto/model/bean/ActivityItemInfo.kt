/*
 * Pairs an optional activity with an optional product; isProduct looks only at productInfo.
 */
package com.ralvanix.obleto.model.bean

class ActivityItemInfo(
    val activityInfo: ActivityInfo? = null,
    val productInfo: ProductInfo? = null
) {
    /**
     * 是不是产品信息
     */
    val isProduct: Boolean get() = productInfo != null
}
