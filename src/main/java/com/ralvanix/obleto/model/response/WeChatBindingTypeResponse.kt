/*
 * Reports a WeChat binding type code as a string, meant to be compared with the three codes
 * declared in the companion object.
 */
package com.ralvanix.obleto.model.response

class WeChatBindingTypeResponse : MallResponse<WeChatBindingTypeResponse.Data>() {

    fun getBindingType(): String? {
        return data?.bindingType
    }

    class Data constructor(
            var bindingType: String
    )

    companion object {
        const val TYPE_NOT_REGISTER_AND_BINDING = "0"
        const val TYPE_REGISTERED_AND_NOT_BINDING = "1"
        const val TYPE_IS_REGISTERED = "2"
    }
}
