/*
 * Launch-screen activity that only supplies the aty_splash layout, using an empty binding type.
 */
package com.ralvanix.obleto.view.aty

import app.databinding.EmptyLayoutBinding
import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.obleto.R

//app启动界面
class SplashAty : BaseBindingActivity<EmptyLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.aty_splash
    }
}
