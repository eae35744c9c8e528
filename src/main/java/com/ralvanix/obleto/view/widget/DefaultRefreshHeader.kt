/*
 * Declares a refresh header on the smart-refresh library's classic header base; its onStateChanged
 * override does not call the base implementation and treats ReleaseToRefresh apart from every
 * other state.
 */
package com.ralvanix.obleto.view.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DefaultRefreshHeader @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null,defStyleAttr:Int=0):ClassicsAbstract<DefaultRefreshHeader>(context,attrs,defStyleAttr),RefreshHeader{
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.ReleaseToRefresh -> {

            }
            else -> {

            }
        }
    }
}
