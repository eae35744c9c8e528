/*
 * Backs a voucher-sending screen. loadCountrySources fetches the available sources and drops
 * selectedSource if it is no longer offered. submitSenders sends the receiver list against the
 * selected source's detailId and finishes the screen on success. uploadVoucherFile posts a
 * template file and publishes the parsed sender list through senderListEvent. Upload subscriptions
 * are kept in uploadDisposables and disposed in onCleared, while the other calls go through the
 * base class's request.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import base.net.http.callback.listener.ApiListener
import app.mall.util.MimeTypes
import app.mall.util.sanitize
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCouponSource
import com.ralvanix.obleto.model.bean.FpqSenderInfo
import com.ralvanix.obleto.model.request.FpqSenderRequest
import com.ralvanix.obleto.model.response.CountryCouponSourceResponse
import com.ralvanix.obleto.model.response.FpqSenderListResponse
import com.ralvanix.obleto.model.response.FpqSenderResponse
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FpqSenderViewModel(private val api: MallApi, val mDownloadHelper: DownloadHelper, private val mOkHttp: TokenStore) : BaseBindingViewModel() {
   /**
    * Set to true after a successful send; nothing here resets it.
    */
   var listChanged = false

   val errorEvent = SingleEventLiveData<Throwable>()
   val senderListEvent = SingleEventLiveData<ArrayList<FpqSenderInfo>>()
   val countryCouponSourceEvent = SingleEventLiveData<ArrayList<CountryCouponSource>>()
   val selectedSource = ObservableField<CountryCouponSource>()
   private val uploadDisposables = io.reactivex.disposables.CompositeDisposable()
   fun submitSenders(receiverList: ArrayList<FpqSenderInfo>) {
      // Without a selected source nothing is sent, and a hint toast is shown instead.
      selectedSource.get()?.let {
         showLoading()
         val request = FpqSenderRequest(it.detailId, receiverList)
         request(api.sendVoucher(request), object : TokenAwareObserver<FpqSenderResponse>() {
            override fun onFailure(e: Throwable, isNetworkError: Boolean) {
               hideLoading()
               // Network failures become a toast, while other failures go to errorEvent for the
               // screen to handle.
               if (isNetworkError) {
                  e.message?.run {
                     showTextToast(this)
                  }
               } else {
                  errorEvent.value = e
               }
            }

            override fun onSuccess(response: FpqSenderResponse) {
               hideLoading()
               listChanged = true
               response.data?.run {
                  showTextToast(this)
               }
               finish()
            }
         })
      } ?: let {
         showToast(R.string.country_send_source_tip)
      }
   }

   fun loadCountrySources() {
      showLoading()
      request(api.getVoucherList(), object : TokenAwareObserver<CountryCouponSourceResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            hideLoading()
            e.message?.run {
               showTextToast(this)
            }
         }

         override fun onSuccess(response: CountryCouponSourceResponse) {
            hideLoading()
            countryCouponSourceEvent.value = response.data
            selectedSource.get()?.let {
               // Matched by detailId. If response.data is null, find yields null, so any selection
               // is cleared as well.
               var stillListed = response.data?.find { source ->
                  source.detailId == it.detailId
               } != null
               if (!stillListed) selectedSource.set(null)
            }
         }
      })
   }

   fun uploadVoucherFile(file: File) {
      // Prefixing the current millisecond time keeps names distinct when the same file is uploaded
      // twice. The MIME type is then taken from this new name.
      val newFileName = System.currentTimeMillis().toString() + "_" + file.name.sanitize()
      val multipart =
         MultipartBody.Part.createFormData("voucherFile", newFileName,
            RequestBody.create(MediaType.parse(MimeTypes.typeOf(newFileName)), file))
      // The service is built with MyProgressListener, so upload progress reaches its onProgress.
      val trackerRequest: MallApi = mOkHttp.createService(MallApi::class.java, MyProgressListener())
      uploadDisposables.add(trackerRequest.readVoucherTemplate(multipart)
         .subscribeOn(io.reactivex.schedulers.Schedulers.io())
         .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
         .subscribeWith(object : io.reactivex.subscribers.DisposableSubscriber<FpqSenderListResponse>() {
            override fun onNext(response: FpqSenderListResponse) {
               if (response.isSuccess) {
                  senderListEvent.value = response.data
               } else {
                  // A response flagged unsuccessful is routed into onError with its msg, so both
                  // failure kinds end in the same toast.
                  onError(RuntimeException(response.msg))
               }
            }

            override fun onError(e: Throwable) {
               e.message?.run {
                  showTextToast(this)
               }
            }

            // Nothing to do here, since the result is already handled in onNext.
            override fun onComplete() {
            }
         }))
   }

   override fun onCleared() {
      // Disposing the composite cancels any upload still running; by RxJava's rules, any
      // disposable added afterwards is disposed at once.
      uploadDisposables.dispose()
      super.onCleared()
   }

   class MyProgressListener : ApiListener {

      /**
       * Only logs the byte counts.
       */
      override fun onProgress(uploaded: Long, total: Long) {
         Logger.d("文件上传中：$uploaded/$total")
      }
   }
}
