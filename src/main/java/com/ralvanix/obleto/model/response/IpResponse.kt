/*
 * Unwraps the url string from the payload, or gives null without data.
 */
package com.ralvanix.obleto.model.response

class IpResponse : MallResponse<IpResponse.IpData>() {
    fun getUrl(): String? {
        return data?.url
    }

    class IpData(
            var url: String
    )
}
