package com.ralvanix.obleto.model.event

import java.io.File

/**
 * 选取文件界面，选取文件后如果要传递，请使用此类
 */
class FileSelectEvent(val file: File)
