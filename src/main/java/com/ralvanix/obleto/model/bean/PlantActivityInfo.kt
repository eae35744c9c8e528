/*
 * Describes one activity theme with its title, time window, background color string and list of
 * floors, and converts that color string into an Android color int each time color is read.
 */
package com.ralvanix.obleto.model.bean

import android.graphics.Color

data class PlantActivityInfo(
        val id: Long = 0,
        val themeCode: String = "", // 活动标识
        val title: String = "", // 活动名称
        val descr: String = "", // 描述
        val beginTime: String = "", // 默认的开始时间
        val endTime: String = "",  // 默认的结束时间
        val bgColor: String = "",
        val configId: Int = 1,//配置id
        val data: ArrayList<PlantActivityThemeInfo>? = null//活动详情
) {
        /**
         * Throws NumberFormatException on non-integer text, which the color getter catches.
         */
        private fun toIntColor(s:String):Int = s.trim().toInt()

        // Parses a color of the form "rgba(r,g,b,a)"; returns null when it cannot be parsed
        val color: Int?
                get() {
                        // "rgba(255, 0, 0, 0.5)" becomes "255", " 0", " 0", " 0.5"; a three-part
                        // "rgb(...)" value ends in null.
                        val rgb = bgColor.trimStart('r', 'g', 'b', 'a', '(').trimEnd(')').split(",")
                        try {
                                if (rgb.size == 4) {
                                        // Alpha arrives as a 0 to 1 fraction and is scaled, so 0.5
                                        // gives 127.
                                        val argb = Color.argb(
                                                (rgb[3].trim().toFloat() * 255).toInt()
                                            , toIntColor(rgb[0])
                                            , toIntColor(rgb[1])
                                            , toIntColor(rgb[2])
                                        )
                                        return argb
                                }
                        }catch (ex:Exception){
                                //ignore
                        }
                        // Reached when there are not four parts or any part fails to parse.
                        return null
                }
}
