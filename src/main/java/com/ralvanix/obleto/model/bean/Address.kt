/*
 * Holds a postal address whose province and city codes are derived from the area code.
 */
package com.ralvanix.obleto.model.bean

/**
 * @param areaCode 全局地址编号
 */
data class Address(
    val province: String = "",
    var provinceCode: String = "",
    val city: String = "",
    var cityCode: String = "",
    val area: String = "",
    val areaCode: String = "",
    var detail: String = ""
) {
    /**
     * Codes passed to the constructor are overwritten when areaCode is long enough: "110105" gives
     * "11" and "1101".
     */
    init {
        if (areaCode.length >= 2) {
            provinceCode = areaCode.substring(0, 2)
        }
        if (areaCode.length >= 4) {
            cityCode = areaCode.substring(0, 4)
        }
    }

    fun hasInfo(): Boolean = provinceCode.isNotEmpty() && cityCode.isNotEmpty() && areaCode.isNotEmpty()

    /**
     * Joins the three codes with commas, e.g. "11,1101,110105"; empty codes leave empty segments.
     */
    fun toRequestString() = provinceCode + "," + cityCode + "," + areaCode

    override fun toString(): String {
        return "$province$city$area$detail"
    }
}
