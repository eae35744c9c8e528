/*
 * Fragment base that inflates its layout with data binding and turns view-model events into screen
 * feedback: toasts, loading indicators, empty and error views, and dialogs. addViewModel
 * subscribes a BaseBindingViewModel's six event streams to observer fields, and removeViewModel
 * detaches those same fields again. Loading state lives both in views found by fixed ids and in a
 * fallback LoadingDialog; hideLoading resets all of them, and showLoading and showError call it
 * first. An optional lazy-load mode uses firstResumed, dataLoaded and isPreloaded to decide on
 * each resume whether to load, mark data loaded or navigate up.
 */
package com.ralvanix.core.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.common.ToastUtil
import app.ui.common.autoCleared
import app.util.KeyboardUtils
import com.ralvanix.core.R
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.core.view.dialog.CommonDialog
import com.ralvanix.core.view.dialog.LoadingDialog
import com.ralvanix.core.view.dialog.TipDialog

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * When false, onCreateView inflates and stores a new binding on every call; when true, it
     * inflates only while bindingInflated is false.
     */
    open fun usesDataBinding(): Boolean = true

    /**
     * Hook called at the end of onViewCreated, after the binding has been given the view's
     * lifecycle owner.
     */
    open fun onViewBound() {
    }

    /**
     * Reset from the autoCleared callback. While true and data binding is on, onCreateView reuses
     * the existing binding instead of inflating again.
     */
    private var bindingInflated: Boolean = false

    private val bindingDelegate = autoCleared<T> {
        bindingInflated = false
    }

    protected var mBinding by bindingDelegate

    /**
     * Read by onCreateView's return and by onViewCreated, so a binding must have been stored
     * through setBinding before either of them runs.
     */
    val binding: T get() = mBinding

    /**
     * Sets the flag that loadOnResume checks; overrides must call super, or dataLoaded stays false
     * and every later preloaded resume marks it again.
     */
    @CallSuper
    protected open fun markDataLoaded() {
        dataLoaded = true
    }

    /**
     * When true, onPause hides the soft keyboard each time the fragment pauses.
     */
    protected open fun shouldHideKeyboard(): Boolean = false

    /**
     * When false, each inflate marks data loaded at once and loadOnResume returns immediately;
     * when true, loading is driven by isPreloaded and by resumes.
     */
    protected open fun isLazyLoadEnabled(): Boolean = false

    /**
     * Only read when lazy loading is on: true means the data is already there, so inflation marks
     * it loaded and the first resume skips onLazyLoad.
     */
    protected open fun isPreloaded(): Boolean = false

    /**
     * Called at most once per fragment instance, on the first resume, when lazy loading is on and
     * the data is not preloaded.
     */
    protected open fun onLazyLoad() {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Both branches inflate without attaching to container, because the fragment manager adds
        // the returned root to the container itself.
        if (usesDataBinding()) {
            if (!bindingInflated) {
                val binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
                setBinding(binding)
                markLoadedIfReady()
            }
        } else {
            val binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
            setBinding(binding)
            markLoadedIfReady()
        }
        // When the inflate is skipped, this returns the root of the binding that was stored
        // earlier.
        return binding.root
    }

    /**
     * Example: lazy load off gives marked loaded; lazy load on and preloaded gives marked loaded;
     * lazy load on and not preloaded leaves it to loadOnResume and onLazyLoad.
     */
    private fun markLoadedIfReady() {
        if (isLazyLoadEnabled()) {
            if (isPreloaded()) {
                markDataLoaded()
            }
        } else {
            markDataLoaded()
        }
    }

    fun setBinding(binding: T) {
        mBinding = binding
    }

    /**
     * hideLoading first clears whatever state view was showing; EMPTY then shows the empty view
     * and every other type shows the error view with message and retry action, while title,
     * subMessage, tag and error are not used.
     */
    override fun showError(errType: BaseView.ErrType, message: String?, title: String?, subMessage: String?,
            action: (() -> Unit)?, tag: String?, error: Exception?) {
        hideLoading()
        if (errType == BaseView.ErrType.EMPTY) {
            showEmptyView()
        } else {
            showErrorViewWithRetry(message, action)
        }
    }

    /**
     * Hides all three state views and dismisses the loading dialog; each lookup goes through
     * view?, so when there is no view only the dialog dismissal has any effect.
     */
    override fun hideLoading(message: String?) {
        super.hideLoading(message)
        getEmptyView()?.setVisibility(View.GONE)
        getLoadingView()?.setVisibility(View.GONE)
        getErrView()?.setVisibility(View.GONE)
        dismissLoadingDialog()
    }

    /**
     * Resets first, then prefers an in-layout view with id loadingViewId and falls back to a
     * LoadingDialog when the layout has none; message and detail are not displayed here.
     */
    override fun showLoading(message: String, detail: String?) {
        hideLoading()
        getLoadingView()?.let {
            it.visibility = View.VISIBLE
        } ?: showLoadingDialog()
    }

    /**
     * Hides the keyboard before showing the toast, which is anchored to getAnchorId() when a
     * subclass overrides it; flag is passed through to ToastUtil.
     */
    override fun showMessage(msg: String, flag: Boolean) {
        super.showMessage(msg, flag)
        KeyboardUtils.hideKeyboard(requireActivity())
        ToastUtil.showToast(requireContext(), msg, getAnchorId(), flag)
    }

    override fun showMessageRes(msgId: Int, flag: Boolean) {
        val msg = getString(msgId)
        showMessage(msg, flag)
    }

    /**
     * Both showToast variants always pass flag = true.
     */
    protected fun showToast(msg: String) = showMessage(msg, true)

    protected fun showToast(@StringRes msgId: Int) = showMessageRes(msgId, true)

    /**
     * At most one loading dialog is referenced at a time; showLoadingDialog dismisses the old one
     * before storing a new one.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Clears all loading state as the fragment leaves its host.
     */
    override fun onDetach() {
        hideLoading()
        super.onDetach()
    }

    /**
     * Dismisses the loading dialog before the base class tears the view down.
     */
    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
        clearViewCache()
    }

    open fun getAnchorId(): Int? = null

    /**
     * Fixed ids: a layout opts into in-place empty, error and loading states by including views
     * with these ids; otherwise the getters return null, the calls that use them do nothing, and
     * showLoading uses a dialog instead.
     */
    protected fun getEmptyViewId(): Int = R.id.emptyViewId

    protected fun getErrViewId(): Int = R.id.errViewId

    protected fun getLoadingViewId(): Int = R.id.loadingViewId

    protected fun getEmptyView(): View? = view?.findViewById(getEmptyViewId())

    protected fun getErrView(): View? = view?.findViewById(getErrViewId())

    protected fun getLoadingView(): View? = view?.findViewById(getLoadingViewId())

    protected open fun showEmptyView() {
        getEmptyView()?.setVisibility(View.VISIBLE)
    }

    protected open fun showErrorView(message: String?, callback: View.OnClickListener) {
        getEmptyView()?.setVisibility(View.VISIBLE)
        getEmptyView()?.setOnClickListener(callback)
        message?.let {
            getEmptyView()?.findViewById<TextView>(R.id.tvErrViewId)?.text = it
        }

    }

    /**
     * Shows the error view and binds its click to action through ClickCallback; a null or empty
     * message keeps the text already in tvErrViewId.
     */
    protected open fun showErrorViewWithRetry(message: String?, action: (() -> Unit)? = null) {

        getErrView()?.let {
            it.visibility = View.VISIBLE
            if (message != null && message.isNotEmpty()) {
                it.findViewById<TextView>(R.id.tvErrViewId).text = message
            }
            it.setOnClickListener(ClickCallback(message, action))
        }
    }


    protected fun showLoadingDialog() {

        // Dismissed first so that repeated calls never leave an earlier dialog on screen with no
        // reference left to dismiss it.
        dismissLoadingDialog()

        loadingDialog = LoadingDialog().also {
            it.show(childFragmentManager)
        }
    }

    /**
     * Int.MAX_VALUE marks "no format argument". Example: messageIdArgs = 3 gives
     * getString(messageId, 3), which puts the integer 3 into the string's format; the default
     * gives plain getString(messageId). The button ids are resolved and the dialog is shown
     * without a title.
     */
    protected open fun showCommonDialogById(@StringRes messageId: Int,
            @StringRes messageIdArgs: Int = Int.MAX_VALUE,
            @StringRes positiveTextId: Int? = null,
            positiveAction: (() -> Unit)? = null,
            @StringRes negativeTextId: Int? = null,
            negativeAction: (() -> Unit)? = null
    ) {
        val message = if (messageIdArgs != Int.MAX_VALUE) {
            getString(messageId, messageIdArgs)
        } else {
            getString(messageId)
        }
        showCommonDialogByText(message, positiveText = positiveTextId?.let { getString(it) },
                positiveAction = positiveAction, negativeText = negativeTextId?.let { getString(it) },
                negativeAction = negativeAction)
    }

    /**
     * Resolves the message the same way as showCommonDialogById, and also resolves an optional
     * title from titleId.
     */
    protected open fun showCommonDialogWithTitle(
            @StringRes titleId: Int? = null, @StringRes messageId: Int,
            @StringRes messageIdArgs: Int = Int.MAX_VALUE,
            @StringRes positiveTextId: Int? = null,
            positiveAction: (() -> Unit)? = null, @StringRes negativeTextId: Int? = null,
            negativeAction: (() -> Unit)? = null
    ) {
        val title = titleId?.let { getString(it) }
        val message = if (messageIdArgs != Int.MAX_VALUE) {
            getString(messageId, messageIdArgs)
        } else {
            getString(messageId)
        }

        showCommonDialog(title, message, positiveText = positiveTextId?.let { getString(it) },
                positiveAction = positiveAction, negativeText = negativeTextId?.let { getString(it) },
                negativeAction = negativeAction)
    }

    /**
     * Shows a CommonDialog through childFragmentManager instead of the activity's fragment
     * manager.
     */
    protected open fun showCommonDialog(title: String?, message: String, positiveText: String? = null,
            positiveAction: (() -> Unit)? = null, negativeText: String? = null,
            negativeAction: (() -> Unit)? = null
    ) {

        CommonDialog(title, message, positiveText, positiveAction, negativeText,
                negativeAction)
                .show(childFragmentManager)

    }

    protected open fun showCommonDialogByText(
            message: String,
            positiveText: String? = null,
            positiveAction: (() -> Unit)? = null,
            negativeText: String? = null,
            negativeAction: (() -> Unit)? = null
    ) {
        CommonDialog(null, message, positiveText, positiveAction, negativeText,
                negativeAction)
                .show(childFragmentManager)
    }


    protected open fun showTipDialog(message: String, positiveText: String? = null,
            negativeText: String? = null, action: (() -> Unit)? = null) {
        TipDialog(message, positiveText, negativeText, action).show(childFragmentManager)
    }

    protected open fun showTipById(@StringRes messageId: Int, @StringRes positiveTextId: Int? = null,
            @StringRes negativeTextId: Int? = null, action: (() -> Unit)? = null) {
        val message = getString(messageId)
        showTipDialog(message, positiveText = positiveTextId?.let { getString(it) },
                negativeText = negativeTextId?.let { getString(it) }, action = action)
    }

    /**
     * Nulls the field after dismissing so that the next showLoadingDialog creates a fresh dialog;
     * with no dialog held, only the null assignment has any effect.
     */
    protected fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Observers are kept as fields so that removeBindingObservers can pass the same instances to
     * removeObserver. isTip chooses a TipDialog over a CommonDialog, and isResId chooses the
     * resource-id fields over the string fields.
     */
    private val commonObserver = Observer<BaseBindingViewModel.CommonEvent> { commonEvent ->
        if (commonEvent.isTip) {
            if (commonEvent.isResId) {

                showTipById(commonEvent.messageId, commonEvent.confirmTextId, commonEvent.titleId, commonEvent.confirmAction)
            } else {
                showTipDialog(commonEvent.message, commonEvent.confirmText, commonEvent.title, commonEvent.confirmAction)
            }
        } else {
            if (commonEvent.isResId) {
                showCommonDialogWithTitle(commonEvent.titleId,
                        commonEvent.messageId,
                        commonEvent.messageIdArgs,
                        commonEvent.positiveTextId,
                        commonEvent.positiveAction,
                        commonEvent.negativeTextId, commonEvent.negativeAction)
            } else {
                showCommonDialog(commonEvent.title, commonEvent.message,
                        commonEvent.positiveText, commonEvent.positiveAction, commonEvent.negativeText, commonEvent.negativeAction)
            }
        }
    }

    /**
     * msgId takes precedence over msg; when neither is set, nothing is shown.
     */
    private val messageObserver = Observer<BaseBindingViewModel.MessageEvent> { messageEvent ->
        messageEvent.msgId?.let {
            showMessageRes(it, messageEvent.flag)

        } ?: messageEvent.msg?.let {
            showMessage(it, messageEvent.flag)
        }
    }

    /**
     * Every back event goes through navigateBack, so beforeNavigateBack runs before navigating up.
     */
    private val backObserver = Observer<Unit> {
        navigateBack()
    }

    /**
     * Checked in order: message shows loading with that text; otherwise messageId is resolved and
     * shown as loading by showToastById; otherwise loading is shown with an empty message. tag is
     * passed along as detail or flag.
     */
    private val tipObserver = Observer<BaseBindingViewModel.TipEvent> { tipEvent ->
        tipEvent.message?.let {
            showLoading(it, tipEvent.tag)
        } ?: tipEvent.messageId?.let {
            showToastById(it, tipEvent.tag)
        } ?: let {
            showLoading("", tipEvent.tag)
        }
    }

    /**
     * Passes every field of the event to showError.
     */
    private val dialogObserver = Observer<BaseBindingViewModel.DialogEvent> { dialogEvent ->
        showError(dialogEvent.errType, dialogEvent.message, dialogEvent.title, dialogEvent.subMessage,
                dialogEvent.action, dialogEvent.tag, dialogEvent.error)

    }

    private val hideLoadingObserver = Observer<Unit> {
        hideLoading()
    }

    /**
     * Resolves msgId to text and hands it to showLoading.
     */
    protected open fun showToastById(msgId: Int, flag: String?) {
        val msg = getString(msgId)
        showLoading(msg)
    }

    /**
     * Observes with the fragment itself as owner, so these subscriptions follow the fragment's
     * lifecycle and not viewLifecycleOwner.
     */
    private fun observeBindingModel(model: BaseBindingViewModel) {
        model.commonEvents.observe(this, commonObserver)
        model.messageEvents.observe(this, messageObserver)
        model.backEvents.observe(this, backObserver)
        model.tipEvents.observe(this, tipObserver)
        model.hideLoadingEvents.observe(this, hideLoadingObserver)
        model.dialogEvents.observe(this, dialogObserver)
    }

    private fun removeBindingObservers(model: BaseBindingViewModel) {
        model.commonEvents.removeObserver(commonObserver)
        model.messageEvents.removeObserver(messageObserver)
        model.backEvents.removeObserver(backObserver)
        model.tipEvents.removeObserver(tipObserver)
        model.hideLoadingEvents.removeObserver(hideLoadingObserver)
        model.dialogEvents.removeObserver(dialogObserver)
    }

    /**
     * Makes the model a lifecycle observer of this fragment, then subscribes to its event streams
     * when it is a BaseBindingViewModel.
     */
    override fun addViewModel(viewModel: BaseViewModel) {
        lifecycle.addObserver(viewModel)
        if (viewModel is BaseBindingViewModel) {
            observeBindingModel(viewModel)
        }
    }

    /**
     * Reverses addViewModel, using the same observer instances.
     */
    override fun removeViewModel(viewModel: BaseViewModel) {
        lifecycle.removeObserver(viewModel)
        if (viewModel is BaseBindingViewModel) {
            removeBindingObservers(viewModel)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives binding expressions the view's lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        onViewBound()
    }

    /**
     * firstResumed records whether onResume has run once on this instance; dataLoaded is set only
     * through markDataLoaded.
     */
    private var firstResumed = false
    private var dataLoaded = false

    /**
     * Example with lazy load on and isPreloaded false: the first resume sets firstResumed and
     * calls onLazyLoad, and every later resume navigates up. With isPreloaded true: the first
     * resume only sets firstResumed, and later resumes call markDataLoaded while dataLoaded is
     * still false.
     */
    private fun loadOnResume() {
        if (!isLazyLoadEnabled()) {
            return
        }
        if (firstResumed) {
            if (!isPreloaded()) {
                findNavController().navigateUp()
            } else if (!dataLoaded) {
                markDataLoaded()
            }
        } else {
            firstResumed = true
            if (!isPreloaded()) {
                onLazyLoad()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        loadOnResume()
    }

    @SuppressLint("RestrictedApi")
    override fun onPause() {
        super.onPause()
        if (shouldHideKeyboard()) {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

}
