/*
 * Plain data holder for a product listed under a favorited store, carrying both its normal price
 * and its promotion price with the promotion flag.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class CollectStoreProductInfo(val id: Long = 0L,//		商品 id
                              val pic: String = "",//		商品图片
                              val name: String = "",//		商品标题
                              val price: BigDecimal= BigDecimal.ZERO,//		商品现价
                              val promotion: Int= 0,//		是否参与活动 
                             val promotionPrice: BigDecimal = BigDecimal.ZERO//	商品活动价   
)
