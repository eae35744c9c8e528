package com.ralvanix.obleto.model.event

import com.ralvanix.obleto.model.bean.ShippingAddress

/**
 * 选择地址发生变化
 */
class SelectAddressEvent(val address: ShippingAddress)
