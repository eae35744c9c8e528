/*
 * Holds a product's serializable data and derives display values from it: the picture list from
 * pic plus the comma-separated albumPics, and a default SKU from skuStockList priced through
 * theme.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal

class Product(
        var id: Long = 0,
        var name: String = "",//名称
        var publishStatus: Int = 0,//是否发布
        var albumPics: String = "",//组图
        var description: String = "",//产品描述
        var subTitle: String = "",//副标题
        var minPrice: BigDecimal = BigDecimal(0),
        var maxPrice: BigDecimal = BigDecimal(0),
        var sale: Int = 0,
        var transfee: BigDecimal = BigDecimal(0),
        var collected: Boolean = false,
        var detailHtml: String = "",//图片详情
        var detailMobileHtml: String = "",//图片详情
        var skuStockList: ArrayList<SkuStock> = ArrayList(),//库存
        var storeType: Int = 0,//店铺类型 0(自营),1(商家店铺)
        var pic: String? = null,//图片
        var storeId: Long = 0,//店铺id
        var attrs: ArrayList<ProductAttr>? = null,
        var theme:GoodsTheme? = null
) : Serializable {
    companion object {
        /**
         * Matches the value that isPublished treats as unpublished.
         */
        const val PUBLISH_STATUS_DOWN = 0
    }

    /**
     * Falls back to the first entry of pics() when pic is null. For example, albumPics
     * "a.jpg,b.jpg" gives "a.jpg".
     */
    fun defaultPic(): String{
        val pics = pics()
        return pic ?:
            pics?.run {
                if (isNotEmpty()) get(0) else ""
            } ?: ""
    }

    /**
     * Returns null for an empty list. Otherwise the first SKU is the fallback when no SKU is in
     * stock with a usable price.
     */
    fun defaultSku():SkuStock?{
        var result:SkuStock? = null
        if (skuStockList.isNotEmpty()){
            result = skuStockList[0]
            var selectPrice:BigDecimal? = null
            for (sku in skuStockList){
                if (sku.stock <= 0) continue
                // Uses promotionPrice when theme's inAty() returns true, otherwise price. SKUs
                // whose chosen price is null are skipped.
                val current = if (theme?.inAty() == true){
                    sku.promotionPrice
                }else{
                    sku.price
                } ?: continue

                // The strict comparison keeps the earlier SKU on ties. For example, prices 5, 3, 3
                // select the second SKU.
                if (selectPrice == null || selectPrice.toFloat() > current.toFloat()){
                    selectPrice = current;
                    result = sku
                }

            }
        }
        return result
    }

    /**
     * Any nonzero status counts as published.
     */
    fun isPublished() = publishStatus != 0

    fun hasAttrs(): Boolean {
        return attrs?.isNotEmpty() ?: false
    }

    /**
     * Puts pic first, then the album entries in order. For example, pic "p" and albumPics "a,b"
     * give [p, a, b].
     */
    fun pics(): ArrayList<String> {
        val result = ArrayList<String>()
        pic?.run {
            result.add(this)
        }
        // split always yields at least one element, so the album entries are appended whenever
        // albumPics is non-null.
        albumPics?.split(",")?.run {
            if (isNotEmpty()){
                result.addAll(this)
            }
        }

        return result
    }
}
