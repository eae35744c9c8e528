/*
 * Carries a verification result: status holds one of the companion codes, with an optional reason,
 * personal info and image strings.
 */
package com.ralvanix.obleto.model.bean

class TeamVerifyInfo(
    val status: Int,
    val reason: String = "",
    val personInfo: String = "",
    val images: ArrayList<String>? = null
) {

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_FAILURE = 1
        const val STATUS_VERIFING = 2
    }
}
