/*
 * Backs a search screen: keyWords debounces typed text into keywordEvent. Search history is a list
 * of strings under one key-value store entry. It is read, prepended or removed on AsyncTask
 * background threads, and the results come back on the main thread. saveHistory reads keyWords at
 * call time, so it stores the latest set value even before the debounce fires. Hot search words
 * come from MallApi, with the loading indicator shown during the request.
 */
package com.ralvanix.obleto.vm

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.util.SpHelper as KeyValueStore
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.HotSearchInfo
import com.ralvanix.obleto.model.response.HotSearchItemsResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class SearchViewModel(private val api: MallApi) : BaseBindingViewModel() {

    val emptyFlag = ObservableField(false)

    //搜索提交事件
    val keywordEvent = SingleEventLiveData<String>()
    //历史记录
    val historyList = SingleEventLiveData<ArrayList<String>>()
    //历史记录清空事件
    val clearHistoryEvent = SingleEventLiveData<Unit>()

    //热搜列表
    val hotSearchList = SingleEventLiveData<ArrayList<HotSearchInfo>>()
    //热搜加载失败事件
    val hotSearchFailed = SingleEventLiveData<Unit>()

    /**
     * Each set stores the value at once and restarts a 500 ms timer, so only a value left
     * unchanged for 500 ms reaches keywordEvent. Example: "a" at 0 ms and then "ab" at 300 ms
     * cancels the first timer, and only "ab" is emitted, at about 800 ms.
     */
    val keyWords = object : ObservableField<String>() {
        // Holds the pending delayed emission so the next set can cancel it.
        private var disposable: Disposable? = null
        override fun set(value: String?) {
            super.set(value)
            if (disposable != null) {
                if (!disposable!!.isDisposed) {
                    disposable?.dispose()
                }
            }
            // 500ms 防抖后在主线程发送关键词
            disposable = Observable.just(value)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(EmptyAction)
                .subscribe {
                    // Null or empty text still restarts the timer and cancels any pending keyword,
                    // but emits nothing.
                    if (!TextUtils.isEmpty(it)) {
                        keywordEvent.value = it
                    }
                }
        }
    }

    /** 保存搜索历史记录 */
    fun saveHistory() {
        val content = keyWords.get()
        if (content.isNullOrEmpty()) return
        val saveHistoryTask = SaveHistoryTask(content)
        saveHistoryTask.execute()
    }

    /** 清空搜索历史记录 */
    fun clearHistory() {
        // Removes the whole history entry off the main thread, then signals clearHistoryEvent from
        // onPostExecute on the main thread.
        object : AsyncTask<Unit, Unit, Unit>() {

            override fun doInBackground(vararg params: Unit?) {
                KeyValueStore.remove("_mall_history")
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                clearHistoryEvent.clearValue()
            }
        }.execute()
    }

    /** 加载搜索历史记录 */
    @SuppressLint("CheckResult")
    fun loadHistory() {
        object : AsyncTask<Unit, Unit, ArrayList<String>>() {
            override fun doInBackground(vararg params: Unit?): ArrayList<String> {
                // A missing entry becomes an empty list, so historyList gets a list rather than
                // null when nothing was saved.
                var tmp: ArrayList<String>? = KeyValueStore.get("_mall_history") as ArrayList<String>?
                if (tmp == null) {
                    tmp = arrayListOf()
                }
                return tmp
            }

            override fun onPostExecute(result: ArrayList<String>?) {
                super.onPostExecute(result)
                historyList.value = result
            }
        }.execute()
    }

    /** 加载热搜词语 */
    fun loadHotSearch() {
        showLoading()
        // hideLoading runs on both outcomes, balancing the showLoading above.
        request(api.getHotSearchWords(), object : TokenAwareObserver<HotSearchItemsResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                hotSearchFailed.clearValue()
            }

            override fun onSuccess(t: HotSearchItemsResponse) {
                hideLoading()
                hotSearchList.value = t.data
            }
        })

    }

    /**
     * Nested rather than inner, so the task keeps only the keyword and no reference to the view
     * model. It moves the keyword to the front and writes the whole list back, so each keyword
     * appears once, newest first: saving "a" into ["b", "a"] gives ["a", "b"].
     */
    private class SaveHistoryTask(private val keyword: String) : AsyncTask<Unit, Unit, Unit>() {

        override fun doInBackground(vararg params: Unit?) {
            var tmpList: ArrayList<String>? = KeyValueStore.get("_mall_history") as ArrayList<String>?
            if (tmpList == null) {
                tmpList = ArrayList()
            }
            if (tmpList.contains(keyword)) {
                tmpList.remove(keyword)
            }
            tmpList.add(0, keyword)
            KeyValueStore.put("_mall_history", tmpList)
        }

    }

    private object EmptyAction : Action {
        override fun run() {

        }
    }
}
