package com.ralvanix.core.model.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.livedata.SingleEventLiveData
import com.ralvanix.core.view.BaseView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * View model whose loading, messages, dialogs, errors and closing reach the screen as events that
 * BaseBindingFragment observes.
 */
abstract class BaseBindingViewModel : BaseViewModel() {

    /**
     * A confirm dialog (isTip false) or a tip dialog (isTip true), given by string ids when isResId
     * is true and by text otherwise. A tip uses confirmText/confirmAction and shows titleId or
     * title as its second button.
     */
    data class CommonEvent(val isTip: Boolean, val isResId: Boolean, val messageId: Int = 0,
            val messageIdArgs: Int = Int.MAX_VALUE, val titleId: Int? = null, val title: String? = null,
            val message: String = "", val confirmTextId: Int? = null, val confirmText: String? = null,
            val confirmAction: (() -> Unit)? = null, val positiveTextId: Int? = null,
            val positiveText: String? = null, val positiveAction: (() -> Unit)? = null,
            val negativeTextId: Int? = null, val negativeText: String? = null,
            val negativeAction: (() -> Unit)? = null)

    data class MessageEvent(val msgId: Int?, val msg: String?, val flag: Boolean)

    data class TipEvent(val message: String?, val messageId: Int?, val tag: String?)

    data class DialogEvent(val errType: BaseView.ErrType, val message: String?, val title: String?,
            val subMessage: String?, val action: (() -> Unit)?, val tag: String?, val error: Exception?)

    private val commonEventData = SingleEventLiveData<CommonEvent>()
    private val messageEventData = SingleEventLiveData<MessageEvent>()
    private val backEventData = SingleEventLiveData<Unit>()
    private val tipEventData = SingleEventLiveData<TipEvent>()
    private val hideLoadingEventData = SingleEventLiveData<Unit>()
    private val dialogEventData = SingleEventLiveData<DialogEvent>()

    val commonEvents: LiveData<CommonEvent> get() = commonEventData
    val messageEvents: LiveData<MessageEvent> get() = messageEventData
    val backEvents: LiveData<Unit> get() = backEventData
    val tipEvents: LiveData<TipEvent> get() = tipEventData
    val hideLoadingEvents: LiveData<Unit> get() = hideLoadingEventData
    val dialogEvents: LiveData<DialogEvent> get() = dialogEventData

    private val disposables = CompositeDisposable()

    /**
     * Runs the call on the io scheduler and hands its result to observer on the main thread. The
     * call is disposed when the view model is cleared.
     */
    protected fun <T> request(observable: Observable<T>, observer: DisposableObserver<in T>) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer))
    }

    protected fun <T> subscribe(observable: Observable<T>, observer: DisposableObserver<in T>) = request(observable, observer)

    protected fun <T> execute(observable: Observable<T>, observer: DisposableObserver<in T>) = request(observable, observer)

    protected fun <T> sendRequest(observable: Observable<T>, observer: DisposableObserver<in T>) = request(observable, observer)

    protected fun <T> subscribeRequest(observable: Observable<T>, observer: DisposableObserver<in T>) = request(observable, observer)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    protected fun showLoading() {
        tipEventData.value = TipEvent(null, null, null)
    }

    protected fun showProgress() = showLoading()

    protected fun hideLoading() {
        hideLoadingEventData.value = Unit
    }

    protected fun dismissLoading() = hideLoading()

    protected fun hideProgress() = hideLoading()

    protected fun showContent() = hideLoading()

    protected fun showToast(msg: String) {
        messageEventData.value = MessageEvent(null, msg, true)
    }

    protected fun showMessage(msg: String) = showToast(msg)

    protected fun showTextToast(msg: String) = showToast(msg)

    protected fun showSuccessTip(msg: String) = showToast(msg)

    protected fun showToast(@StringRes msgId: Int) {
        messageEventData.value = MessageEvent(msgId, null, true)
    }

    protected fun showToastRes(@StringRes msgId: Int) = showToast(msgId)

    /**
     * Closes the screen.
     */
    protected fun finish() {
        backEventData.value = Unit
    }

    /**
     * The back arrow that a layout binds to its view model.
     */
    fun back() = finish()

    /**
     * Asks message (formatted with messageArg when one is given) and runs onCommit on the
     * confirm button, onCancel on the cancel button.
     */
    protected fun showConfirmDialog(@StringRes message: Int, messageArg: Int = Int.MAX_VALUE,
            @StringRes title: Int? = null, @StringRes confirm: Int? = null,
            @StringRes cancel: Int? = null, onCancel: (() -> Unit)? = null, onCommit: () -> Unit) {
        commonEventData.value = CommonEvent(false, true, messageId = message, messageIdArgs = messageArg,
                titleId = title, positiveTextId = confirm, positiveAction = onCommit,
                negativeTextId = cancel, negativeAction = onCancel)
    }

    /**
     * A tip: message with a confirm button (and cancel as the second one) that runs confirmAction.
     */
    protected fun showTipDialog(@StringRes message: Int, @StringRes confirm: Int? = null,
            @StringRes cancel: Int? = null, confirmAction: (() -> Unit)? = null) {
        commonEventData.value = CommonEvent(true, true, messageId = message, confirmTextId = confirm,
                titleId = cancel, confirmAction = confirmAction)
    }

    /**
     * Shows the error view with message; retry runs when it is tapped.
     */
    protected fun showError(message: String? = null, throwable: Throwable? = null, retry: (() -> Unit)? = null) {
        dialogEventData.value = DialogEvent(BaseView.ErrType.NET_ERR, message, null, null, retry, null,
                throwable as? Exception)
    }

    /**
     * Shows the empty view; retry travels with the event.
     */
    protected fun showEmpty(retry: (() -> Unit)? = null) {
        dialogEventData.value = DialogEvent(BaseView.ErrType.EMPTY, null, null, null, retry, null, null)
    }
}
