/*
 * Describes one attachment's metadata together with mutable download state: progress, success,
 * in-progress flag and the local file.
 */
package com.ralvanix.obleto.model.bean

import java.io.File

//附件实体
class AttachInfo(
    val id: Long = 0,
    val storeId: Long = 0,
    val category: Int = 0,//附件分类
    val type: String = "",//附件类型
    val fileTitle: String = "",//附件标题
    val fileName: String = "",//附件文件名
    val fileExt: String = "",//附件后缀
    val fileUrl: String = "",//附件地址
    val createTime: String = "",//创建时间
    var progress: Int = 0,
    var downloadSuccess: Boolean = false,
    var isInDownload: Boolean = false,
    @Transient var downloadFile: File? = null
) {
    fun fileName() = fileTitle
    /**
     * Matches case-insensitively anywhere in fileName, so "report.PDF" gives true, and so does a
     * name like "pdfnotes.txt".
     */
    val isPdf get() = fileName.lowercase().contains(PDF_EXT)

    fun fileLogo():String { return ""}

    fun fileSize():Long {return 0}
    companion object {
        private const val PDF_EXT = "pdf"
    }
}
