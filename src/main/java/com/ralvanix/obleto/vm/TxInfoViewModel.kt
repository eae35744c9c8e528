/*
 * Downloads the attachments of a transaction record with progress reporting, and loads the
 * record's details. Each download builds a progress-aware service from TokenStore and fetches
 * imageBaseUrl plus the attachment URL. FileSaver writes the stream on the computation scheduler,
 * and a DownloadTask receives the result on the main thread. Tasks stay in downloadTasks, keyed by
 * directory plus file name, until they report a result, and onCleared disposes any that are still
 * registered.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.AttachInfo
import com.ralvanix.obleto.model.bean.RecordInfo
import com.ralvanix.obleto.model.request.TxInfoRequest
import com.ralvanix.obleto.model.response.TxRecordInfoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadCallback
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadSubscriber as DownloadTask
import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import java.io.File

class TxInfoViewModel(private val mOkHttp: TokenStore, private val api: MallApi, val loginHelper: LoginPresenter) :
        BaseBindingViewModel() {

    val recordLiveData = SingleEventLiveData<RecordInfo>()

    /**
     * Keyed by saveDir + fileName. A second download of the same file to the same directory
     * replaces the earlier entry, so onCleared disposes only the latest task for that key.
     */
    private val downloadTasks = HashMap<String, DownloadTask>()

    fun downloadAttach(info: AttachInfo, listener: DownloadProgressListener, callback: DownloadCallback?,
                       saveDir: String) {
        val task = DownloadTask(object : DownloadCallback {
            override fun onResult(success: Boolean, file: File?) {
                // Removal uses the same key as registration, for both finished and failed downloads.
                downloadTasks.remove(saveDir + info.fileName)
                // callback is optional; when it is null, only the map entry is cleaned up.
                callback?.onResult(success, file)
            }
        }, saveDir, info.fileName)
        val delayObservable = mOkHttp
                .createService(MallApi::class.java, listener)
                .downloadFile(loginHelper.imageBaseUrl + info.fileUrl)
                .subscribeOn(Schedulers.io())
                .map(InfoStreamMapper)
                .observeOn(Schedulers.computation())
                .doOnNext(FileSaver(saveDir, info))
                .observeOn(AndroidSchedulers.mainThread())
        // The entry stays until onResult removes it, so onCleared can dispose downloads that are
        // still in flight.
        downloadTasks[saveDir + info.fileName] = task
        delayObservable.subscribe(task)
    }

    fun loadRecord(recordId: Long) {
        showLoading()
        execute(
                api.getTxRecordDetail(TxInfoRequest(recordId)),
                object : TokenAwareObserver<TxRecordInfoResponse>() {
                    override fun onFailure(error: Throwable, canRetry: Boolean) {
                        hideLoading()
                        error.message?.run {
                            showToast(this)
                        }
                        // Every failure ends with showError, even when the message is null and no
                        // toast appears.
                        showError()
                    }

                    override fun onSuccess(response: TxRecordInfoResponse) {
                        hideLoading()
                        recordLiveData.value = response.data
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        downloadTasks.values.forEach {
            it.dispose()
        }
        downloadTasks.clear()
    }
}
