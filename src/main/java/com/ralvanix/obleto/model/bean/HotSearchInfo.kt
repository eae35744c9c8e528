/*
 * Holds one hot-search keyword in keyname, which defaults to null.
 */
package com.ralvanix.obleto.model.bean

class HotSearchInfo(var keyname: String? = null)
