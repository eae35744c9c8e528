/*
 * Holds one name/value pair, both defaulting to empty.
 */
package com.ralvanix.obleto.model.bean

class ProductAttr(val name:String = "",val value:String = "")
