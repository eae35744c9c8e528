/*
 * Downloads the logged-in user's distribution QR code image and saves it in a given directory
 * under a random .jpg name, then publishes the saved path. The request runs on the io scheduler
 * and ByteStreamMapper turns the body into a stream. The file is written on the computation
 * scheduler. The DownloadTask subscriber then gets the outcome on the main thread, and its
 * callback sets qrCodePath only when success is reported.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.SmallProgameRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.Logger
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadCallback
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadSubscriber as DownloadTask
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.util.FileUtils
import java.io.File
import java.util.UUID

class TgCodeViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val qrCodePath: SingleEventLiveData<String> = SingleEventLiveData()

    fun saveCodeImage(saveDir: String) {
        loginHelper.runWhenLoggedIn { user ->
            val fileName = UUID.randomUUID().toString() + ".jpg"
            // The task gets the same saveDir and fileName that the doOnNext step writes to.
            val task = DownloadTask(object : DownloadCallback {
                override fun onResult(success: Boolean, file: File?) {
                    if (success) {
                        // If file is null, the published path is null.
                        qrCodePath.value = file?.path
                    }
                }

            }, saveDir, fileName)
            api.getDistributeQrcode(SmallProgameRequest.scene(user.userId))
                    .subscribeOn(Schedulers.io())
                    .map(ByteStreamMapper)
                    .observeOn(Schedulers.computation())
                    .doOnNext {
                        // Save errors are logged and rethrown here, so task receives an error
                        // when nothing was written.
                        try {
                            val directory = File(saveDir)
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            val destFile = File(directory, fileName)
                            if (destFile.exists()) {
                                destFile.delete()
                            }
                            // A missing parent directory fails the save and is logged below
                            destFile.parentFile?.run {
                                if (!this.exists()) {
                                    destFile.parentFile?.mkdirs() ?: throw NullPointerException()
                                }
                            } ?: throw NullPointerException()
                            // This runs after observeOn(computation), so the blocking write stays
                            // off the main thread.
                            FileUtils.saveStream(it, destFile.path)
                        } catch (e: Exception) {
                            Logger.info("文件下载失败，异常：${e.message}")
                            Logger.error(e)
                            throw e
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(task)
        }
    }
}
