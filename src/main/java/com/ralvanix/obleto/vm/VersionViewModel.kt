/*
 * Checks for a newer app version and resolves local folders for the download. checkVersion sends
 * the current version name and posts the server's VersionInfo on versionEvent. getRootDir and
 * getApkPath build an app folder under FileTool's root path and an "apk" folder inside it,
 * creating each on first call.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.util.FileUtils as FileTool
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.VersionInfo
import com.ralvanix.obleto.model.request.VersionInfoRequest
import com.ralvanix.obleto.model.response.VersionResponse
import androidx.lifecycle.MutableLiveData
import java.io.File

class VersionViewModel(val api: MallApi, val loginHelper: LoginPresenter, val mDownloadHelper: DownloadHelper) : BaseBindingViewModel() {
    val versionEvent = SingleEventLiveData<VersionInfo>()
    private val versionData = MutableLiveData<VersionInfo>()
    private val appName = "ObleTo"
    private val fileExt = "apk"
    fun checkVersion(versionName: String) {
        // The version name is passed in the request's versionCode field.
        request(api.getLatestVersion(VersionInfoRequest(versionCode = versionName)), object : TokenAwareObserver<VersionResponse>() {
            override fun onSuccess(response: VersionResponse) {
                versionEvent.value = response.data
            }

            // Failures are dropped, so no event fires and no message appears.
            override fun onFailure(e: Throwable, flag: Boolean) {
            }
        })
    }

    /**
     * Returns a directory path such as <root>/ObleTo/apk, not an APK file name. The result of
     * mkdirs is not checked.
     */
    fun getApkPath(): String {
        val root = getRootDir()
        val apk = File(root, fileExt)
        if (!apk.exists())
            apk.mkdirs()
        return apk.path
    }

    /**
     * The app root is a "ObleTo" directory under FileTool's root path, created on first use.
     */
    fun getRootDir(): File {
        val root: File = FileTool.getRootPath()
        val appRoot = File(root, appName)
        if (!appRoot.exists())
            appRoot.mkdirs()
        return appRoot
    }


}
