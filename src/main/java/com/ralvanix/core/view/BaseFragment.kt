/*
 * Fragment base that inflates an optional plain layout, wires a toolbar to navigateBack, and keeps
 * a list of view models. In onDestroy it passes each of those models to removeViewModel, then
 * clears the list and the RxJava disposables. Subclasses extend addViewModel and removeViewModel;
 * here addViewModel only records the model and removeViewModel does nothing.
 */
package com.ralvanix.core.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.R
import com.ralvanix.core.model.vm.BaseViewModel

abstract class BaseFragment : Fragment(), BaseView {

    var disposables: io.reactivex.disposables.CompositeDisposable? = null
    protected val viewModels = arrayListOf<BaseViewModel>()

    open fun addViewModel(viewModel: BaseViewModel) {
        viewModels.add(viewModel)
    }

    override fun hideLoading(message: String?) {
        super.hideLoading(message)
    }


    override fun showLoading(message: String, detail: String?) {
        super.showLoading(message, detail)
    }

    /**
     * 清除绑定事件
     */
    protected fun disposeAll() {
        disposables?.clear()
    }


    /**
     * Runs before navigateBack leaves the screen; nothing by default.
     */
    protected open fun beforeNavigateBack() {
    }

    /**
     * Runs the subclass hook before leaving; toolbar navigation clicks and view-model back events
     * both end up here.
     */
    open fun navigateBack() {
        beforeNavigateBack()
        findNavController().navigateUp()
    }

    override fun showMessage(msg: String, flag: Boolean) {
        super.showMessage(msg, flag)
    }

    override fun showMessageRes(messageId: Int, flag: Boolean) {
        super.showMessageRes(messageId, flag)
    }

    @CallSuper
    override fun showError(errType: BaseView.ErrType, message: String?, title: String?, subMessage: String?,
                   action: (() -> Unit)?, tag: String?, error: Exception?) {
        super.showError(errType, message, title, subMessage, action, tag, error)
    }


    @CallSuper
    open fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<*, *>? = null

    /**
     * 0 means no plain layout, and onCreateView then falls back to Fragment's own onCreateView.
     */
    @LayoutRes
    protected open fun getLayoutResId(): Int = 0

    @CallSuper
    @IdRes
    protected open fun getToolbarId(): Int = R.id.toolbar

    open fun removeViewModel(viewModel: BaseViewModel) {

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        if (getLayoutResId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return inflater.inflate(getLayoutResId(), container, false)
    }

    @SuppressLint("RestrictedApi")
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Skipped when the id is 0. The toolbar becomes the action bar only when the host is a
     * BaseActivity, but its navigation click is wired to navigateBack whatever the host is.
     */
    protected open fun setupToolbar() {
        if (getToolbarId() != 0) {
            val toolbar = view?.findViewById<Toolbar>(getToolbarId())
            val activity = requireActivity()
            if (activity is BaseActivity && toolbar != null) {
                activity.setupToolbar(toolbar)
            }
            toolbar?.setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // super runs first, then the view cache is cleared.
        super.onDestroyView()
        clearViewCache()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Each model is passed to removeViewModel before the list is cleared, so subclasses can
        // detach whatever they attached in addViewModel.
        for (i in viewModels) {
            removeViewModel(i)
        }
        viewModels.clear()
        disposeAll()
    }
}
