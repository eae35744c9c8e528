/*
 * Holds one review of a goods item, with every field nullable except the star count, and turns the
 * stars into a text grade.
 */
package com.ralvanix.obleto.model.bean

class EvaluateDetailConent(
        var arrtId: Long?,//评价唯一标识
        var phone: String?,//评论人电话
        var goodsId: Long?,//商品唯一标识
        var orderId: Long?,//订单唯一标识
        var memberId: Long?,//评论人ID
        var nickname: String?,//评论人昵称
        var pic: String?,//评论图片
        var consultContent: String?,//评论详情
        var consultAddtime: String?,//评论时间
        var consultReply: String?,//评论回复内容
        var consultReplyTime: String?,//回复时间
        var isanonymous: Boolean?,//是否匿名
        var stars: Int,//评论星级
        var productId: Long?,//商品id
        var productPic: String?) {
    /**
     * A stars value of 1 gives "差评" and 2 gives "中评". Every other value, including 0, negatives or
     * 5, falls to "好评", so stars 4 yields "好评".
     */
    val level: String
        get() {
            return when (stars) {
                1 -> {
                    "差评"
                }
                2 -> {
                    "中评"
                }
                else -> {
                    "好评"
                }
            }
        }

}
