package com.ralvanix.obleto.model.bean

import android.text.TextUtils

data class EvaluateDetail(
    var phone: String?, var goodsId: Long?,
    var goodsName: String?, var orderId: Long?, var memberId: Long?,
    var nickname: String?, var orderSn: String, var pic: String?,
    var orderCreateTime: String?, var consultContent: String = "", var consultAddtime: String = "",
    var consultPic: String?,
    var consultReply: String? = "", var consultReplyTime: String?,
    var isanonymous: Boolean = true,
    var stars: Int, //1 差评 2 中评 3五星
    var productId: Long?, var productPic: String?
) {

    fun isBad() = stars == BAD
    fun isNormal() = stars == NORMAL

    fun hasImage(): Boolean {
        return this.pic != null && this.pic!!.length > 0
    }

    fun hasImages() = imgs().isNotEmpty()

    /**
     * The default "" still counts as a reply; only null does not.
     */
    fun hasReplay() = consultReply != null

    // consultPic holds the image urls separated by commas
    fun imgs(): ArrayList<String> {
        val imgs = ArrayList<String>()
        if (TextUtils.isEmpty(consultPic)) return imgs
        // The split is gated on consultPic, so the list is filled whenever consultPic has urls,
        // whatever pic holds.
        if (!TextUtils.isEmpty(consultPic)) {
            // Empty pieces are kept, so "a,,b" gives three entries.
            val pics = consultPic!!.split(",")
            for (img in pics) {
                imgs.add(img)
            }
        }
        return imgs
    }

    companion object {
        const val BAD = 1
        const val NORMAL = 2
        const val GOOD = 3
    }
}
