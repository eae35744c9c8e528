package com.ralvanix.obleto.view.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalClassics
import f.n.a.b.a.g_2
import f.n.a.b.a.j_2

class DefaultRefreshHeader @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null,defStyleAttr:Int=0):InternalClassics<DefaultRefreshHeader>(context,attrs,defStyleAttr),g_2{
    /**
     * The layout reports each refresh state change here, and the branch is picked by the new
     * state.
     */
    override fun a(refreshLayout: j_2, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.ReleaseToRefresh -> {

            }
            else -> {

            }
        }
    }
}
