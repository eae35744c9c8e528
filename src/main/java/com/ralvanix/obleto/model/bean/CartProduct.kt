/*
 * Holds one shopping cart line item (product, SKU, quantity, price and store) and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes 17 values in a
 * fixed order, and the Parcel constructor reads them back in that same order through the primary
 * constructor. The helper methods compare the raw type and storeHasCoupon values with the
 * companion constants. shopInfo builds a ShopInfo from the three store fields.
 */
package com.ralvanix.obleto.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 购物车商品信息
 */
class CartProduct(var id: Long = 0,//	购物车记录id
                  var productId: Long = 0,//	关联商品id
                  var skuId: Long = 0,//	商品规格id
                  var type: String = "",//	"1":正常的商品，"2":下架商品，"3":无库存  表示商品状态
                  var quantity: Int = 0,//	购买数量
                  var name: String = "", //   商品标题
                  var stock: Int = 0,
                  var price: BigDecimal = BigDecimal.ZERO,
                  var sp1: String = "",
                  var sp2: String = "",
                  var sp3: String = "",
                  var pic: String = "",//	商品缩略图
                  var productAttr: String = "",//	商品销售属性
                  var storeId: Long = 0,// 店铺ID
                  var storeName: String = "",//	店铺名称
                  var storeLogo: String = "",//商店 logo
                  var storeHasCoupon: Int = 1,//店铺是否有优惠卷   1：有
                  var shareMemberId: Long = -1//分享者会员 id，默认值为 -1
) : Parcelable {
    companion object {
        ///////////  type  ///////////////
        const val VALID_PRODUCT = "1"//正常的商品
        const val TYPE_DOWN = "2"
        const val TYPE_NO_STORE = "3"

        /**
         * 店铺是否有优惠卷   1：有
         */
        const val HAS_COUPON = 1


        @JvmField
        val CREATOR = object : Parcelable.Creator<CartProduct> {
            override fun createFromParcel(parcel: Parcel): CartProduct {
                // Relies on the Parcel constructor reading fields in exactly the order
                // writeToParcel wrote them.
                return CartProduct(parcel)
            }

            override fun newArray(size: Int): Array<CartProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    // shareMemberId 不写入 Parcel，读取时取默认值
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString()?: "",
            parcel.readInt(),
            parcel.readString()?.let { BigDecimal(it) }?: BigDecimal.ZERO,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt()) {
    }

    fun hasCoupon(): Boolean {
        // Only the exact value 1 counts, so 0 or any other number returns false.
        return HAS_COUPON == storeHasCoupon
    }

    fun isDown(): Boolean {
        return TYPE_DOWN == type
    }

    fun productIsValid(): Boolean {
        // Only "1" is valid, so an empty type (the default), "2" or "3" all return false.
        return VALID_PRODUCT == type
    }

    fun quantityToString(): String {
        return quantity.toString()
    }

    fun shopInfo(): ShopInfo<CartProduct> {
        return ShopInfo(storeId, storeName, storeLogo)
    }

    /**
     * The order here must match the Parcel constructor's reads one for one. Adding or moving a
     * field on only one side shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(productId)
        parcel.writeLong(skuId)
        parcel.writeString(type)
        parcel.writeInt(quantity)
        parcel.writeString(name)
        parcel.writeInt(stock)
        // Sent as text so the scale survives. For example, 12.50 is written as "12.50" and rebuilt
        // by BigDecimal(String) with scale 2.
        parcel.writeString(price.toString())
        parcel.writeString(sp1)
        parcel.writeString(sp2)
        parcel.writeString(sp3)
        parcel.writeString(pic)
        parcel.writeString(productAttr)
        parcel.writeLong(storeId)
        parcel.writeString(storeName)
        parcel.writeString(storeLogo)
        parcel.writeInt(storeHasCoupon)
    }

    override fun describeContents(): Int {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0
    }
}
