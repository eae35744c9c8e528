package lib.app.web.client

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports the end of each page load: whether it succeeded and the error or HTTP status code of
 * the page itself (0 when there was none), and each failure of the page as it happens.
 */
class BaseWebViewClient : WebViewClient() {

    interface OnLoadListener {
        fun onPageFinished(success: Boolean, code: Int)
        fun onReceivedError(code: Int, errorMsg: String)
    }

    private var listener: OnLoadListener? = null
    private var errorCode = 0

    fun setListener(listener: OnLoadListener) {
        this.listener = listener
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        errorCode = 0
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(errorCode == 0, errorCode)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) fail(error.errorCode, error.description.toString())
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        super.onReceivedHttpError(view, request, response)
        if (request.isForMainFrame) fail(response.statusCode, response.reasonPhrase ?: "")
    }

    private fun fail(code: Int, message: String) {
        errorCode = code
        listener?.onReceivedError(code, message)
    }
}
