/*
 * Request with an info code and a type that defaults to 1.
 */
package com.ralvanix.obleto.model.request

class ThRequest(val infoCode:String,
                val type:Int = 1
)
