/*
 * Sets up bottom sheets in a fixed order: the layout is inflated, initView fills it, and then the
 * sheet is sized from the container. clearViewCache runs after the view is destroyed.
 */
package com.ralvanix.core.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates getLayoutId() and hands the view to initView. When getContainerId()
 * names a view, the sheet opens at that view's height, so it shows whole.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    @IdRes
    open fun getContainerId(): Int = View.NO_ID

    open fun initView(view: View) {
    }

    open fun clearViewCache() {
    }

    fun show(fm: FragmentManager) {
        // The class's simple name is used as the fragment tag, so each subclass shows under one
        // tag.
        show(fm, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // With the default View.NO_ID no view is found, so the sheet keeps its default peek
        // height.
        val content = view.findViewById<View>(getContainerId()) ?: return
        // Posted so the height is read after layout, when it is no longer 0; the parent view is
        // the sheet whose behaviour takes the peek height.
        content.post {
            (view.parent as? View)?.let { BottomSheetBehavior.from(it).peekHeight = content.height }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
