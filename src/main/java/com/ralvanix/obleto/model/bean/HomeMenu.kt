/*
 * Plain holder for one home menu block: id, name, image URL, link.
 */
package com.ralvanix.obleto.model.bean

class HomeMenu(
    val id: Long = 0,
    val colorBlockUrl: String = "",
    val colorBlockName: String = "",
    val linkAddress: String = ""

) {

}
