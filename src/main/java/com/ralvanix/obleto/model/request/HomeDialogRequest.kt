/*
 * Dialog request; memberId may be null, and terminal defaults to 1.
 */
package com.ralvanix.obleto.model.request

class HomeDialogRequest(
    val memberId: Long? = null,
    val terminal: Long = 1
)
