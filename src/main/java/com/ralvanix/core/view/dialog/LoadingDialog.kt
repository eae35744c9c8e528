package com.ralvanix.core.view.dialog

import android.os.Bundle
import com.ralvanix.core.R

/**
 * Spinner shown while a request runs; only the code that showed it closes it.
 */
class LoadingDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dlg_loading

    override fun isTouchOutsideDismissible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }
}
