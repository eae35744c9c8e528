/*
 * Web page screen that loads either a URL or inline HTML from navigation args, with a toolbar
 * title and a load progress bar. Pages get a JavaScript object named helper: deeplink opens a URI
 * in another app, and th hands a code through messageHandler to WebBrowserViewModel.submitCode.
 * The resulting thEvent stores skuCodeId and loads the product, the product result triggers
 * buyNow, and the order result navigates to the commit-order screen. The WebView is paused,
 * resumed and destroyed along with the fragment.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.config.Config
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ThInfo
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.WebBrowserViewModel
import app.databinding.WebViewBinding
import app.nav.args.WebBrowserFragmentArgs
import app.nav.args.WebBrowserDirections2
import com.ralvanix.obleto.viewModelFactory
import lib.app.web.client.BaseWebChromeClient
import lib.app.web.client.BaseWebViewClient

/**
 * a simple webBrowser
 *
 */
open class WebBrowserFragment : BaseBindingFragment<WebViewBinding>() {

    val args by navArgs<WebBrowserFragmentArgs>()
    val viewModel by viewModels<WebBrowserViewModel> { viewModelFactory }
    val productViewModel by viewModels<ProductDetailViewModel> { viewModelFactory }

    override fun getLayoutId() = R.layout.frg_web_browser

    override fun markDataLoaded() {
        super.markDataLoaded()

        // A title passed in args wins, and onReceivedTitle only fills the toolbar when none was
        // given.
        args.title?.let {
            mBinding.mToolbar.setTitle(it)
        }

        productViewModel.sureOrderLiveData.observe(this, Observer {
            val action = WebBrowserDirections2.actionWebBrowserToCommitOrder(it)
            findNavController().navigate(action)
        })
        productViewModel.productLiveData.observe(this, Observer {
            // This reads skuCodeId, which the thEvent observer sets before requesting the product,
            // so the purchase uses the SKU from the same page code.
            productViewModel.buyNow(it.id, skuCodeId, it.storeId)
        })
        viewModel.thEvent.observe(this, Observer<ThInfo> {
            skuCodeId = it.skuCodeId
            productViewModel.loadProductInfo(it.goodsId)
        })

        val webView = mBinding.mWebView
        val chromeClient = BaseWebChromeClient(requireActivity())
        chromeClient.setListener(object : BaseWebChromeClient.OnChromeListener {

            override fun onReceivedTitle(view: WebView, title: String) {
                // 统一处理标题问题
                if (args.title == null) {
                    mBinding.mToolbar.setTitle(title)
                }
            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                // The bar is shown again whenever progress arrives, which covers a new load after
                // an earlier one hid it, and it is hidden at 100.
                if (mBinding.mProgress.visibility == View.GONE) {
                    mBinding.mProgress.visibility = View.VISIBLE
                }
                mBinding.mProgress.progress = progress
                if (mBinding.mProgress.progress == 100) {
                    mBinding.mProgress.visibility = View.GONE
                }
            }
        })
        webView.webChromeClient = chromeClient

        val webClient = BaseWebViewClient()
        webClient.setListener(object : BaseWebViewClient.OnLoadListener {

            // Both the finish and the error callbacks hide the bar in case progress never reaches
            // 100.
            override fun onPageFinished(success: Boolean, code: Int) {
                mBinding.mProgress.visibility = View.GONE
            }

            override fun onReceivedError(code: Int, errorMsg: String) {
                mBinding.mProgress.visibility = View.GONE
            }
        })
        webView.webViewClient = webClient

        // Pages call these methods as window.helper, and only the methods annotated with
        // JavascriptInterface are exposed.
        webView.addJavascriptInterface(JsBridge(requireContext()), "helper")

        // A URL takes priority over content, and with neither the screen closes itself.
        args.url?.let {
            loadUrlWithToken(it)
        } ?: run {
            val content = args.content
            if (content != null) {
                webView.loadData(content, "text/html; charset=UTF-8", null)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    open fun loadUrlWithToken(url: String) {
        // 添加免登录逻辑
        if (viewModel.loginHelper.isLoggedIn() && Uri.parse(url).host == Uri.parse(Config.baseUrl).host) {
            mBinding.mWebView.setCookie(url, "token=${viewModel.loginHelper.token}")
        }
        mBinding.mWebView.loadUrl(args.url)
    }

    private var skuCodeId = 0L
    /**
     * JavascriptInterface methods run on a WebView background thread. This Handler is bound to the
     * looper of the thread that creates the fragment, so submitCode runs there instead.
     */
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1000) {
                msg.obj?.toString()?.let {
                    viewModel.submitCode(it)
                }
            }
        }
    }


    /**
     * It is an inner class so the bridge can reach the fragment's messageHandler.
     */
    inner class JsBridge constructor(private val context: Context) {

        @JavascriptInterface
        fun deeplink(action: String) {
            // Any failure is silently ignored, such as no app being able to handle the URI.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action))
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JavascriptInterface
        fun th(code: String) {
            val msg = messageHandler.obtainMessage()
            msg.what = 1000
            msg.obj = code
            messageHandler.sendMessage(msg)

        }
    }

    override fun onDestroy() {
        val webView = mBinding.mWebView

        val parent = webView.parent
        // The WebView is detached from its parent before destroy, which expects a WebView that is
        // no longer in the view hierarchy.
        if (parent != null) (parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= 11) {
            // pauseTimers affects every WebView in the process, not just this one, and
            // resumeTimers in onResume undoes it.
            mBinding.mWebView.onPause()
            mBinding.mWebView.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 11) {
            mBinding.mWebView.onResume()

            mBinding.mWebView.resumeTimers()
        }
    }

}
