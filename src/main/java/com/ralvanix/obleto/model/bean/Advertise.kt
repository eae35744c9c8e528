/*
 * Holds one advertisement entry; every field has a default, and productSn defaults to null.
 */
package com.ralvanix.obleto.model.bean

data class Advertise(

    var id:Long=0,
    var name:String="",//活动名称
    var pic:String="",//广告图片
    var url:String="",//活动url
    var productSn:String?=null
)
