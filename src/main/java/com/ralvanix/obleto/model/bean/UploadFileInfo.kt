package com.ralvanix.obleto.model.bean

/*文件上传返回结果*/
class UploadFileInfo(
    var url: String = "",// 原图地址
    var id: String = "",// file.id
    var name: String = "",// file对应的原始磁盘文件名字
    var source: String = ""
) {
    /*是否是服务器的文件地址*/
    var isExistObj = true
}
