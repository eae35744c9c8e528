/*
 * Activity whose only customization is supplying the aty_collect layout to the shared binding base
 * class.
 */
package com.ralvanix.obleto.view.aty

import app.databinding.ToolbarBinding4
import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.obleto.R

class CollectAty : BaseBindingActivity<ToolbarBinding4>() {

    override fun getLayoutId(): Int {
        return R.layout.aty_collect
    }
}
