/*
 * Mutable address payload in which every field except memberId may be null, with province, city,
 * region and street held as separate ids.
 */
package com.ralvanix.obleto.model.request

class AddAddressRequest(
    var defaultStatus: String?,
    var postCode: String?,
    var detailAddress: String?,
    var phoneNumber: String?,
    var provinceId: Long?,
    var cityId: Long?,
    var regionId: Long?,
    var streetId: Long?,
    var name: String?,
    var memberId: Long
)
