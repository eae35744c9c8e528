/*
 * View click listener that invokes the given action, if any, on every click.
 */
package com.ralvanix.core.view

import android.view.View

class ClickCallback(flag: String? = null, private val action: (() -> Unit)?) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        action?.invoke()
    }
}
