/*
 * Paged withdrawal-record query with optional time bounds; request() pads bare dates into full-day
 * bounds and defaults the page to 1, while the constructor defaults it to 0.
 */
package com.ralvanix.obleto.model.request

/**
 * @FileName:
 *      com.ralvanix.obleto.model.request.TxRequest.kt
 * @描述:提现记录主体请求对象
 */
class TxRequest(
        val beginTime: String? = null,
        val endTime: String? = null,
        pageNo: Int = 0
) : BasePageRequest(pageNo) {
    companion object {
        /**
         * @param begin  开始时间  "2019-01-03"
         * @param end   结束时间   "2019-01-03"
         * @param page  页码，第一页是 1
         * @return  包装后的参数类型
         */
        fun request(begin: String? = null, end: String? = null, page :Int = 1) : TxRequest {

            var beginTime:String? = null
            var end_time:String? = null

            if (begin !=null) {
                // For example, begin "2019-01-03" becomes "2019-01-03 00:00:00"; a null date stays
                // null.
                beginTime = "$begin 00:00:00"
            }
            if (end != null) {
                // The end date is padded to 23:59:59, the last second of that day.
                end_time = "$end 23:59:59"
            }
            return TxRequest(beginTime, endTime = end_time,pageNo = page)

        }
    }
}
