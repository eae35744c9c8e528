/*
 * Lists after-sale sub-statuses. Each one carries a numeric code, a drawable kind and a set of
 * boolean flags, and overrides getOrderServiceStatus to name its parent OrderServiceStatus. Codes
 * are grouped by tens: 10–14 report TK, 20–27 report THTK and 30–38 report HH, while UNKNOWN also
 * reports TK. The per-constant override means the parent status comes from the constant itself,
 * not from the range its code falls in.
 */
package com.ralvanix.obleto.model.bean

/**
 * Every flag defaults to false, so a constant turns on only the flags it names. In the constants
 * below, at most one flag is set per entry: for example, THTK_DMJFH sets only inputExp and
 * HH_DMJQRSH sets only sure.
 */
enum class OrderServiceSubStatus(val code: Int, val drawbleType: OrderServiceDrawable, val inputExp: Boolean = false, val editExp: Boolean = false, val request: Boolean = false, val sure: Boolean = false, val cancel: Boolean = false) {
    /**
     * The code -1_000_000 lies far below the 10–38 range used by the other entries, so it never
     * equals any of their codes.
     */
    UNKNOWN(-1_000_000, drawbleType = OrderServiceDrawable.d4) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },

    //退货/仅退款
    TK_DSJSH(code = 10, drawbleType = OrderServiceDrawable.d7, cancel = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },//待商家审核
    TK_SJTYTK(code = 11, drawbleType = OrderServiceDrawable.d6) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },//商家同意退款
    TK_YTK(code = 12, drawbleType = OrderServiceDrawable.d5) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },//已退款
    TK_SJJJTK(code = 13, drawbleType = OrderServiceDrawable.d4, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },//商家拒绝退款/撤回退款
    TK_MJYCXJTKSQ(code = 14, drawbleType = OrderServiceDrawable.d3, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.TK
    },//买家已撤销，拒绝退款申请
    //退货退款
    THTK_DSJSH(code = 20, drawbleType = OrderServiceDrawable.d7, cancel = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//待商家审核
    THTK_DMJFH(code = 21, drawbleType = OrderServiceDrawable.d2, inputExp = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//待买家发货
    THTK_DSJQRSH(code = 22, drawbleType = OrderServiceDrawable.d1, editExp = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//待商家确认收货
    THTK_SJTYTHTK(code = 23, drawbleType = OrderServiceDrawable.d6) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//商家同意退货退款
    THTK_YTHTK(code = 24, drawbleType = OrderServiceDrawable.d5) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//已退货退款
    THTK_SJSHHJJ(code = 25, drawbleType = OrderServiceDrawable.d5, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//商家收货后拒绝
    THTK_SJJJTHTK(code = 26, drawbleType = OrderServiceDrawable.d4, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//商家拒绝退货退款/撤回退货
    THTK_MJYCXTKTHSQ(code = 27, drawbleType = OrderServiceDrawable.d3, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.THTK
    },//买家已撤销，拒绝退货申请
    //换货
    HH_DSJSH(code = 30, drawbleType = OrderServiceDrawable.d7, cancel = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//待商家审核
    HH_DMJFH(code = 31, drawbleType = OrderServiceDrawable.d2, inputExp = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//待买家发货
    HH_DSJQRSH(code = 32, drawbleType = OrderServiceDrawable.d1, editExp = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//待商家确认收货
    HH_SJSHHJJ(code = 33, drawbleType = OrderServiceDrawable.d4, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//商家拒绝换货
    /**
     * cancel is set here at 34 as well as on the group openers, so the flag is not limited to the
     * first step of a group.
     */
    HH_DSJECFH(code = 34, drawbleType = OrderServiceDrawable.d2,cancel = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//待商家二次发货
    HH_DMJQRSH(code = 35, drawbleType = OrderServiceDrawable.d1,sure = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//待买家确认收货
    HH_YHH(code = 36, drawbleType = OrderServiceDrawable.d1) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//已换货
    HH_SJJJHHSQ(code = 37, drawbleType = OrderServiceDrawable.d4, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    },//商家拒绝换货申请
    HH_MJYCXHHSQ(code = 38, drawbleType = OrderServiceDrawable.d3, request = true) {
        override fun getOrderServiceStatus() = OrderServiceStatus.HH
    };//买家已撤销，拒绝换货申请

    /**
     * Being abstract, this forces every constant to supply its parent status, so a new constant
     * without the override does not compile.
     */
    abstract fun getOrderServiceStatus(): OrderServiceStatus
}
