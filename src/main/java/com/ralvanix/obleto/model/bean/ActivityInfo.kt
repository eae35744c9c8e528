/*
 * Describes a promotional activity whose background color arrives as an rgba string, which
 * getColor turns into an Android color int or null.
 */
package com.ralvanix.obleto.model.bean

import android.graphics.Color

class ActivityInfo(
    val id: Long? = 0,
    val title: String? = "",
    val bgColor: String? = "",
    val storeId: Long? = 0,
    val note: String? = "",
    var files: ArrayList<FileInfo>? = null
) {

    private fun toIntColor(str: String): Int {
        return Integer.parseInt(str.trim())
    }

    fun getColor(): Int? {
        return if (bgColor != null) {
            // Characters from the set r, g, b, a, ( are trimmed from the start and ) from the end:
            // "rgba(255, 0, 0, 0.5)" becomes "255, 0, 0, 0.5".
            val tempBGColor = bgColor.trimStart('r', 'g', 'b', 'a', '(').trimEnd(')')
            val tempBgColorArr = tempBGColor.split(",")
            // Anything other than four parts, e.g. "rgb(1,2,3)", gives null; for the example
            // above, alpha 0.5*255=127.5 truncates to 127.
            return if (tempBgColorArr.size == 4) {
                try {
                    Color.argb(
                        (tempBgColorArr[3].trim().toFloat() * 255).toInt(),
                        toIntColor(tempBgColorArr[0]),
                        toIntColor(tempBgColorArr[1]),
                        toIntColor(tempBgColorArr[2])
                    )
                } catch (e: Exception) {
                    // Any number that fails to parse yields null instead of throwing.
                    null
                }
            } else null
        } else null
    }

    fun hasActivity(): Boolean = id != null
}
