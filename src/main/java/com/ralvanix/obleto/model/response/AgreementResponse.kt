/*
 * Agreement payload holding url and content; getContent falls back to an empty string.
 */
package com.ralvanix.obleto.model.response

class AgreementResponse:MallResponse<AgreementResponse.Content>(){
    data class Content(var url:String,var content:String)

    fun getContent() = data?.content ?: ""
}
