package com.ralvanix.obleto.model.bean

import java.util.ArrayList

/**
 * 首页弹框类
 * id	弹窗表id	number
 * beginTime	开始时间
 * closePosition	关闭按钮所在位置	number	1左上 2正上 3右上 4右下 5正下 6左下
 * descr	描述
 * endTime	结束时间
 * picUrl	图片路径
 * rule	弹窗规则	number	0每次打开显示 1每天一次 2只显示一次
 * title	标题
 */
class HomeDialogInfo(
    val id: Long = 0,
    val beginTime: String = "",
    val closePosition: Int = 1,
    val descr: String = "",
    val endTime: String = "",
    val picUrl: String = "",
    val rule: Int = 0,
    val title: String = "",
    val picLength: Float = 250f,
    val picWidth: Float = 250f,
    var configList: ArrayList<HomeDialogConfig>? = null
) {
    /**
     * rule takes the RULE_* values and closePosition takes the CLOSE_POSITION_* values. The
     * defaults are 0, show on every open, and 1, top-left.
     */
    companion object {
        const val RULE_OPEN_SHOW = 0//每次打开显示
        const val RULE_ONE_DAY = 1//每天一次
        const val RULE_SHOW_ONCE = 2//只显示一次
        const val CLOSE_POSITION_LEFT_TOP = 1//关闭按钮所在位置左上
        const val CLOSE_POSITION_TOP = 2//正上
        const val CLOSE_POSITION_RIGHT_TOP = 3//右上
        const val CLOSE_POSITION_RIGHT_BOTTOM = 4//右下
        const val CLOSE_POSITION_BOTTOM = 5//正下
        const val CLOSE_POSITION_LEFT_BOTTOM = 6//左下
    }
}
