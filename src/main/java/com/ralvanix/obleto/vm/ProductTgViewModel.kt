/*
 * Backs a product search screen. Typed keywords are debounced into keyWordEvent, and a search
 * history is saved to and read from Hawk storage. Products are fetched from listTgProducts a page
 * at a time. History work runs in AsyncTask background threads, and LiveData that the UI observes
 * is set in onPostExecute on the main thread. fetchProducts and its observer share pageIndex: a
 * first load resets it, each later call advances it, and any failure steps it back.
 */
package com.ralvanix.obleto.vm

import android.annotation.SuppressLint
import android.os.AsyncTask
import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.request.ProductTgListRequest
import com.ralvanix.obleto.model.response.ProductTgListResponse
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ProductTgViewModel(val api: MallApi, val loginHelper: LoginPresenter) :
    BaseBindingViewModel() {
    private var pageIndex = 1
    val productList = SingleEventLiveData<BaseViewModel.PageResult<ProductInfo>>()
    val loadError = SingleEventLiveData<Boolean>()
    val loadingFlag = ObservableField<Boolean>(false)
    val keyWordEvent = SingleEventLiveData<String>()
    val keyWords: ObservableField<String> = object : ObservableField<String>() {
        private var disposable: Disposable? = null
        // Each set cancels the still-pending emission and schedules a new one 500 ms later, so
        // only a value left unchanged for half a second reaches keyWordEvent; typing "a", "ab",
        // "abc" quickly emits only "abc".
        override fun set(value: String?) {
            super.set(value)
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            disposable =
                Observable.just(value)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnDispose(EmptyAction)
                    .subscribe(Consumer<String?> { s -> keyWordEvent.setValue(s) })
        }
    }
    val historyList = SingleEventLiveData<ArrayList<String>>()

    /**
     * Keeps history newest first with no repeat of the saved keyword: with ["a","b"] stored,
     * saving "b" removes it and reinserts it at index 0, giving ["b","a"]. Null or empty input
     * saves nothing.
     */
    fun saveKeyword() {
        val keyWord = keyWords.get()
        if (keyWord.isNullOrEmpty())
            return
        object : AsyncTask<Unit, Unit, Unit>() {
            override fun doInBackground(vararg p0: Unit?) {
                var history = Hawk.get(HISTORY) as ArrayList<String>?
                if (history == null) {
                    history = ArrayList()
                }
                if (history!!.contains(keyWord)) {
                    history.remove(keyWord)
                }
                history.add(0, keyWord!!)
                Hawk.put(HISTORY, history)
            }
        }.execute()
    }

    val finishEvent = SingleEventLiveData<Unit>()
    /**
     * Deletes the stored history in the background, then signals finishEvent on the main thread
     * after the delete has run.
     */
    fun clearHistory() {
        object : AsyncTask<Unit, Unit, Unit>() {
            override fun doInBackground(vararg p0: Unit?) {
                Hawk.delete(HISTORY)
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                finishEvent.clearValue()
            }
        }.execute()
    }

    @SuppressLint("CheckResult")
    fun loadHistory() {
        object : AsyncTask<Unit, Unit, ArrayList<String>>() {
            override fun doInBackground(vararg p0: Unit?): ArrayList<String> {
                // Falls back to an empty list when no history is stored, so historyList gets an
                // empty list rather than null.
                return Hawk.get(HISTORY) as ArrayList<String>?
                    ?: ArrayList()
            }

            override fun onPostExecute(result: ArrayList<String>?) {
                super.onPostExecute(result)
                historyList.setValue(result)
            }
        }.execute()
    }

    companion object {
        private const val HISTORY = "_mall_zy_history"

        private object EmptyAction : Action {
            override fun run() {

            }

        }
    }

    /**
     * A first load resets to page 1 and shows the loading indicator; later calls ask for the next
     * page without it.
     */
    fun fetchProducts(first: Boolean, categoryId: Long? = null) {
        if (first) {
            showLoading()
            pageIndex = 1
        } else {
            ++pageIndex
        }

        // A null keyword is sent as an empty string; categoryId may stay null.
        val request = ProductTgListRequest(pageIndex, keyWords.get() ?: "", categoryId)

        val observable = api.listTgProducts(request)
        subscribe(observable,
            object : TokenAwareObserver<ProductTgListResponse>() {
                override fun onSuccess(response: ProductTgListResponse) {
                    hideLoading()
                    productList.setValue(BaseViewModel.PageResult(first, response.products(), response.hasMore()))
                }

                // Only load-more failures show a toast; loadError tells observers whether the
                // failure was a token error.
                override fun onFailure(e: Throwable, isTokenErr: Boolean) {
                    hideLoading()
                    if (!first) {
                        e.message?.let { showToast(it) }
                    }
                    // Stepped back on every failure, so a failed load-more asks for the same page
                    // next time; after a failed first load it is 0, and the next load-more asks
                    // for page 1.
                    --pageIndex
                    loadError.setValue(isTokenErr)
                }

            })
    }
}
