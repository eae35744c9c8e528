/*
 * One tracking step: its progress text and time, which the two accessors return unchanged.
 */
package com.ralvanix.obleto.model.bean

class ExpressRoute(
        val processinfo: String = "",//物流信息
        val upload_time: String = ""//时间
) {
    fun expressInfo(): String {
        return processinfo
    }

    fun expressTime(): String {
        return upload_time
    }

}
