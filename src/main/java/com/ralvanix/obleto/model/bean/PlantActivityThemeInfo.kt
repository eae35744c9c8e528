/*
 * Holds one floor of an activity theme, with its floor type and items, and always answers false to
 * isProduct.
 */
package com.ralvanix.obleto.model.bean

data class PlantActivityThemeInfo(
        val id: Long = 0,
        val themeId: Long = 0, // 活动id
        val configId: Long=0,//配置id
        val floorType: Int = 1, // 楼层类型 1banner  2楼层
        val data: ArrayList<PlantActivityDetail>? = null//每个楼层具体内容
) : IPlant {
        override fun isProduct(): Boolean = false

        /**
         * These values match floorType; its default of 1 means banner.
         */
        companion object {
                const val TYPE_BANNER = 1
                const val TYPE_PRODUCT = 2
        }
}
