package com.ralvanix.core.view.dialog

/**
 * Tip with one button that runs action; a second, closing button shows only when negativeText is
 * given.
 */
class TipDialog(message: String, positiveText: String?, negativeText: String?, action: (() -> Unit)?) :
        CommonDialog(null, message, positiveText, action, negativeText, null) {

    /** For the system's re-creation only, which the dialog answers by closing. */
    constructor() : this("", null, null, null)

    override fun showsDefaultNegative(): Boolean = false
}
