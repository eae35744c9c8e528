/*
 * Runs a chain of asynchronous steps after login. onHandleIntent caches the incoming avatar URL in
 * Hawk and downloads the image into the app's image folder. The downloaded file is then uploaded,
 * and the uploaded URL is sent to the server as the user's avatar. Each step starts only from the
 * success callback of the step before it, so a failure anywhere ends the chain with at most a log
 * line. A successful server update removes the cached URL and posts UpdateUserInfoEvent. The API
 * client, downloader, uploader and session helper are getters evaluated on each access rather than
 * stored fields.
 */
package com.ralvanix.obleto.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.ralvanix.core.BaseApplication
import app.ui.common.ResultObserver
import com.ralvanix.core.config.Config
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener as DownloadProgress
import base.net.http.callback.listener.ApiListener
import app.obleto.nav.MallApi
import com.ralvanix.obleto.MallApplication
import app.account.FileUploader
import app.account.LoginPresenter
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.event.UpdateUserInfoEvent
import com.ralvanix.obleto.model.request.UpdateAvatarRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import app.util.FileUtils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.UUID

/**
 * 处理登录之后，将授权的头像下载到本地，并上传更新到服务器
 */
class AuthHeaderService : IntentService("com.ralvanix.obleto.authService") {

    companion object Launcher{

        /**
         * The URL goes under the same key that onHandleIntent reads and that the Hawk cache uses;
         * a null header still starts the service, which then skips the download.
         */
        fun start(context: Context, header: String?) {
            val intent = Intent(context, AuthHeaderService::class.java)
            intent.action = "com.ralvanix.obleto.authService"
            intent.putExtra("nlx_auth_header_url_key", header)
            context.startService(intent)
        }
    }

    /**
     * 下载头像
     */
    private fun downloadHeader(imageUrl: String){
        // A random UUID stops each download from overwriting an earlier file; the suffix is
        // whatever FileUtils derives from the URL.
        val fileName = UUID.randomUUID().toString() + FileUtils.getFileSuffix(imageUrl)
        downloader.download(imageUrl,DownloadProgressListener(), object : DownloadHelper.DownloadCallback{
            override fun onResult(success: Boolean, file: File?) {
                Logger.d("头像下载结果：${success}")
                if (success){
                    // Only a successful download moves on to the upload; a failed download ends
                    // the chain after logging.
                    uploadAvatar(file!!)
                }
            }
        },imagePath,fileName)
    }

    /**
     * Creates a fresh MallApi from the client held by TokenStore each time it is read.
     */
    val api: MallApi
        get() {
            val client = TokenStore.getInstance(application).okHttpClient
            return ApiFactory(client).create(MallApi::class.java)
        }

    private val imagePath: String
        get() = Config.getImagePath(this).absolutePath

    /**
     * Takes the token store from BaseApplication.instance instead of the service's application,
     * unlike the other helpers.
     */
    private val downloader: DownloadHelper
        get() = DownloadHelper(TokenStore.getInstance(BaseApplication.instance))

    /**
     * Requires the application to be a MallApplication whose userSession is a LoginPresenter;
     * otherwise the cast throws ClassCastException.
     */
    private val loginHelper: LoginPresenter
        get() = (application as MallApplication).userSession as LoginPresenter

    private val uploadHelper: FileUploader
        get() = FileUploader(TokenStore.getInstance(application))

    /**
     * Progress is ignored because the chain only needs the final download result.
     */
    private class DownloadProgressListener: DownloadProgress{
        override fun onProgress(total: Long, downloaded: Long, done: Boolean) {

        }

    }

    private fun updateAvatar(uri: String){
        val loggedIn = loginHelper.isLoggedIn()
        // When no user is logged in, the server update is skipped and the cached URL stays in
        // Hawk.
        if (!loggedIn) return
        // The request runs on the IO scheduler, and its result is delivered on the main thread.
        api.updateAvatar(UpdateAvatarRequest(uri))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AvatarUpdateObserver())
    }

    class AvatarUpdateObserver: ResultObserver<MallBaseResponse>(){
        override fun onSuccess(response: MallBaseResponse) {
            // Removes the URL cached by onHandleIntent, so that URL stays stored only until the
            // server accepts the new avatar.
            Hawk.delete("nlx_auth_header_url_key")
            // Signals listeners that the user info has changed.
            EventBus.getDefault().post(UpdateUserInfoEvent())
        }

        override fun onFailure(e: Throwable, canRetry: Boolean) {
        }
    }

    private class UploadProgressListener: ApiListener{
        override fun onProgress(transfered: Long, total: Long) {

        }

    }

    private fun uploadAvatar(file: File) {
        uploadHelper.upload(file, UploadProgressListener(), object : FileUploader.UploadResultListener {
            override fun onResult(success: Boolean, info: UploadFileInfo?) {
                Logger.d("头像上传结果：${success}")
                if (success) {
                    // Sends the server-side URL returned for the uploaded file, not the original
                    // auth URL.
                    updateAvatar(info!!.url)
                }
            }
        })
    }

    /**
     * Caches whatever value arrived, even null or empty, and starts the download only for a
     * non-empty URL.
     */
    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            //接收
            val authHeader = it.getStringExtra("nlx_auth_header_url_key")
            //缓存
            Hawk.put("nlx_auth_header_url_key",authHeader)
            //检测
            if (authHeader != null && authHeader.isNotEmpty()){
                downloadHeader(authHeader)
            }
        }

    }

}
