/*
 * Checks and sends a feedback form made of text content, an optional contact and uploaded images.
 * The submit method checks the content length, drops the "upload" placeholder entries from the
 * image URLs and sends the request inside loginHelper.runWhenLoggedIn, using that user's id.
 * Success is signalled through submitSuccess, and failures show a toast.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.model.request.FeedBackRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver

class FeedBackViewModel(
    private val api: MallApi,
    private val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    /**
     * 图片上传
     */
    var images: ArrayList<ImageShow> = arrayListOf()

    /**
     * 意见内容
     */
    val content = ObservableField("")

    /**
     * 联系方式
     */
    val contact: ObservableField<String> = ObservableField()

    val submitSuccess = SingleEventLiveData<Void>()

    fun submit() {

        // content starts as "", so the !! holds unless a null is set on the field later.
        if (content.get()!!.isEmpty()) {
            showToastRes(R.string.feedback_c)
            return
        }

        // Content of 500 or more characters is rejected, so at most 499 are sent.
        if (content.get()!!.length > 499) {
            showToastRes(R.string.no_cg)
            return
        }

        // This local list shadows the images property. It holds only real URLs, skipping entries
        // whose URL text is the "upload" placeholder.
        val images = arrayListOf<String>()

        this.images.forEach {
            if ("upload" != it.url.toString()) {
                images.add(it.url.toString())
            }
        }

        loginHelper.runWhenLoggedIn { user ->
            showLoading()
            subscribeRequest(
                api.submitFeedBack(
                    FeedBackRequest(
                        user.userId,"",contact.get(), content.get(), images)
                ),
                object :
                    TokenAwareObserver<MallBaseResponse>() {

                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        submitSuccess.clearValue()
                    }

                    // The loading indicator is hidden after the message toast, on every failure.
                    override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
                        e.message?.let {
                            showToast(it)
                        }
                        hideLoading()
                    }

                }
            )
        }
    }

}
