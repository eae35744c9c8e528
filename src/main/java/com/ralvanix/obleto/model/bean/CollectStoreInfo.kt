package com.ralvanix.obleto.model.bean

/**
 * goods may be null rather than empty, so callers must handle both.
 */
class CollectStoreInfo(val storeId: Long = 0,//		店铺 id
                       val storeName: String = "",//		店铺名称
                       val logo: String = "",//		店铺 logo
                       val goods: ArrayList<CollectStoreProductInfo>? = null//		店铺商品数据
)
