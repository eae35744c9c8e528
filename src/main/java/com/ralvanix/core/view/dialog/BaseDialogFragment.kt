package com.ralvanix.core.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog that inflates getLayoutId(), hands the view to initView and sits at getDialogLocation().
 */
abstract class BaseDialogFragment : DialogFragment() {

    enum class DialogLocation {
        top, center, bottom
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getDialogLocation(): DialogLocation = DialogLocation.center

    open fun isTouchOutsideDismissible(): Boolean = true

    open fun initView(view: View) {
    }

    open fun clearViewCache() {
    }

    /** The width the layout's root asks for; the dialog's window drops the root's layout params. */
    private var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    fun show(fm: FragmentManager) {
        show(fm, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container ?: FrameLayout(inflater.context), false)
                    .also { layoutWidth = it.layoutParams.width }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Top and bottom dialogs take the full width; a center dialog keeps the width its layout gives.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isTouchOutsideDismissible())
        val window = dialog?.window ?: return
        when (getDialogLocation()) {
            DialogLocation.top -> window.setGravity(Gravity.TOP)
            DialogLocation.center -> window.setGravity(Gravity.CENTER)
            DialogLocation.bottom -> window.setGravity(Gravity.BOTTOM)
        }
        val width = if (getDialogLocation() == DialogLocation.center) layoutWidth else ViewGroup.LayoutParams.MATCH_PARENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
