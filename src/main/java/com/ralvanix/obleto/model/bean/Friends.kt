/*
 * Plain friend-list entry whose three accessors return the icon, phone and creation time.
 */
package com.ralvanix.obleto.model.bean

//好友列表类
class Friends(
    val nickname: String = "",
    val phone: String = "",
    val icon: String = "",
    val createTime: String = ""
) {
    fun friendsHeader() = icon

    fun friendsPhone() = phone

    fun friendsAddTime() = createTime
}
