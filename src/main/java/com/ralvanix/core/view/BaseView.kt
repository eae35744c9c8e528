package com.ralvanix.core.view

/**
 * What a screen shows for its view models: loading, messages and error states.
 */
interface BaseView {

    enum class ErrType {
        EMPTY, NET_ERR
    }

    fun showLoading(message: String = "", detail: String? = null) {
    }

    fun hideLoading(message: String? = null) {
    }

    fun showMessage(msg: String, flag: Boolean = true) {
    }

    fun showMessageRes(id: Int, flag: Boolean) {
    }

    fun showError(errType: ErrType, message: String? = null, title: String? = null, subMessage: String? = null,
            action: (() -> Unit)? = null, tag: String? = null, error: Exception? = null) {
    }
}
