/*
 * Plain holder for a jump link, a name and four float layout values.
 */
package com.ralvanix.obleto.model.bean

class HomeDialogConfig(
    val jumpUrl: String = "",
    val length: Float = 0f,
    val name: String = "",
    val marginLeft: Float = 0f,
    val marginTop: Float = 0f,
    val width: Float = 0f
) {

}
