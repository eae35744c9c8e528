/*
 * Activity that only supplies the aty_white_title layout to the binding base class.
 */
package com.ralvanix.obleto.view.aty

import app.databinding.BaseLayoutBinding
import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.obleto.R

class WhiteTitleAty : BaseBindingActivity<BaseLayoutBinding>(){
    override fun getLayoutId(): Int {
       return R.layout.aty_white_title
    }
}
