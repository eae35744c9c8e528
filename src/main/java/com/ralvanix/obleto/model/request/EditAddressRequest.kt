package com.ralvanix.obleto.model.request

//地址操作---新增/修改
class EditAddressRequest(
    var defaultStatus: String?,
    var postCode: String?, var detailAddress: String?, var phoneNumber: String?,
    var provinceId: Long?, var cityId: Long?, var regionId: Long?, var streetId: Long?,
    var name: String?, var memberId: Long, var id: Long?
)
