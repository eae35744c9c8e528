/*
 * Forwards a WebView's page title and load progress (0 to 100) to one listener, but only while the
 * owning activity is not finishing. Nothing is sent before setListener is called, and a later call
 * replaces the earlier listener.
 */
package lib.app.web.client

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Tells the page's screen (an activity) the page's title and how far it has loaded (0 to 100).
 */
class BaseWebChromeClient(private val activity: Activity) : WebChromeClient() {

    interface OnChromeListener {
        fun onReceivedTitle(view: WebView, title: String)
        fun onProgressChanged(view: WebView, progress: Int)
    }

    private var listener: OnChromeListener? = null

    fun setListener(listener: OnChromeListener) {
        this.listener = listener
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title reaches the listener as an empty string, so listeners always get a non-null
        // String.
        if (!activity.isFinishing) listener?.onReceivedTitle(view, title ?: "")
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (!activity.isFinishing) listener?.onProgressChanged(view, newProgress)
    }
}
