package com.ralvanix.obleto.model.bean

/**
 * A home notice line; url is opened when it is tapped.
 */
class NotifyInfo(var title: String? = null, var url: String? = null) {
    override fun toString() = title ?: ""
}
