/*
 * Holds a file's id, title, name and URL, each with an empty or zero default.
 */
package com.ralvanix.obleto.model.bean

class FileInfo(val id: Long = 0L,         //标识
               val fileTitle: String = "",//标题
               val fileName: String = "", //文件名
               val fileUrl: String = "") {
}
