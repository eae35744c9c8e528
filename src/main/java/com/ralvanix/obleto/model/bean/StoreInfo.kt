package com.ralvanix.obleto.model.bean

import java.io.Serializable

/**
 * 店铺信息
 */
class StoreInfo(
        //id
        var id:Long = 0,
        //类型 0 自营 1 企业店铺 2 个体店铺
        var storeType:Int = 1,
        //证件类型（CERT_PERSONAL 存入身份证对应的code，CERT_COMPANY 营业执照对应的code 另，个体代表负责人证件类型只能是身份证）
        var idType:String = "",
        //证件名称
        var idName:String = "",
        //证件号
        var idNumber:String = "",
        //营业执照 - 公司名称（营业执照对应的店铺类型必填）
        var companyName:String = "",
        //营业执照 - 社会信用代码（营业执照对应的店铺类型必填）
        var creditCode:String = "",
        //营业执照 - 经营开始时间（营业执照对应的店铺类型必填）
        var managementBegin:String = "",
        //营业执照 - 经营结束时间（营业执照对应的店铺类型必填）
        var managementEnd:String = "",
        //营业执照 - 公司地址（营业执照对应的店铺类型必填）
        var managementAddr:String = "",
        //店铺id(确认店铺名称后需要回传名称, id)
        var storeId:Long = 0,
        //店铺名称
        var storeName:String = "",
        //企业/个体店铺logo
        var storeLogo:String = "",
        //所在省份
        var provinceId:Long = 0,
        //所在市
        var cityId:Long = 0,
        //行政区
        var regionId:Long = 0,
        //所在街道
        var streetId:Long = 0,
        //所在地址
        var detailAddress:String = "",
        //店铺简介
        var storeIntroduction:String = "",
        //覆盖品类
        var category:String = "",
        //负责人姓名
        var managerName:String = "",
        //负责人联系方式（多个，用英文,隔开）
        var managerPhone:String = "",
        var managerMall: String = "",
        //销售联系人姓名
        var salesName:String = "",
        //销售联系方式
        var salesPhone:String = "",
        //销售联系人家所在省份
        var salesProvinceId:Long = 0,
        //销售联系人家所在市
        var salesCityId:Long = 0,
        //销售联系人家所行政区
        var salesRegionId:Long = 0,
        //销售联系人家所在街道
        var salesStreetId:Long = 0,
        //销售联系人情况地址
        var salesDetailAddress:String = "",
        //状态 是否提交成功与审核否成功
        var status:Long = 0,
        //所在省份名称
        var provinceName:String = "",
        //所在市名称
        var cityName:String = "",
        //行政区名称
        var regionName:String = "",
        //所在街道名称
        var streetName:String,
        //所在地址名称
        var name:String = "",
        //所在地址logo
        var logo:String = "",
        //1：可调起diy物件2：物件没有超链接，3：点击之后12小时后自动消失
        var type:Int = 0,
        //返回图片信息
        var content:String = ""):Serializable {

        //负责人电话，多个号码逐行显示
        fun getManagerMobile():String?{
                // Only ASCII commas split the numbers; a full-width comma stays on the same line.
                // A single number, or an empty managerPhone, comes back unchanged, never null.
                return managerPhone?.replace(",", "\n")
        }

        /**
         * Values for storeType. Its default is TYPE_COM, so a store is an enterprise store unless
         * storeType is set otherwise.
         */
        companion object {
                //自营
                const val TYPE_ZY = 0
                //企业
                const val TYPE_COM = 1
                //个人
                const val TYPE_PERSONAL = 2
        }
}
