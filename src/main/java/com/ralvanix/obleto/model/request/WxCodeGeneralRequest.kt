/*
 * WeChat code request for a fixed detail page at width 280; wxCode() joins two ids into
 * "first_second", so 12 and 7 give "12_7".
 */
package com.ralvanix.obleto.model.request

class WxCodeGeneralRequest(
        val page:String="pages/goods_detail/goods_detail",
        val scene:String="",
        val width:Int=280
) {
    companion object {
        fun wxCode(firstId:Long, secondId:Long) :WxCodeGeneralRequest {
            return WxCodeGeneralRequest(scene = "${firstId}_${secondId}")
        }

    }
}
