/*
 * Carries a shop's display fields, and phoneStr joins its phone numbers onto separate lines.
 */
package com.ralvanix.obleto.model.bean

class ShopDetail(var id: Long = 0,
                 var name: String = "",
                 var area: String = "",
                 var pic: String = "",
                 var detailAddress: String = "",
                 var phone: ArrayList<String> = arrayListOf(),
                 var content: String = ""
) {
    fun phoneStr(): String {
        val sb = StringBuilder()
        if (!phone.isEmpty()) {
            phone.forEach {
                // The first number goes in without a newline and later ones get "\n" in front, so
                // ["a","b"] gives "a\nb" and an empty list gives "".
                if (sb.isEmpty()) {
                    sb.append(it)
                    return@forEach
                }
                sb.append("\n" + it)
            }
        }
        return sb.toString()
    }
}
