package com.ralvanix.widget.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView

/**
 * WebView for the app's pages: JavaScript and DOM storage on, pages fitted to the view's width.
 */
@SuppressLint("SetJavaScriptEnabled")
class DefaultWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /** Sends the cookie (e.g. "token=...") with every later request to the url's site. */
    fun setCookie(url: String, cookie: String) {
        CookieManager.getInstance().run {
            setAcceptCookie(true)
            setCookie(url, cookie)
            flush()
        }
    }
}
