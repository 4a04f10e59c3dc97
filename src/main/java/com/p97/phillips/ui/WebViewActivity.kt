/*
 * Opens a URL in a full-screen WebView under a titled toolbar, with a retry button. The URL and
 * title travel through mutable companion fields: launchUrl sets them before starting the activity,
 * or onCreate overwrites them from the intent's query parameters when the intent carries a data
 * URI. onCreate then inflates the layout and configures the WebView with no cache and cleared
 * state. It loads the page only after all cookies are removed, and the retry button repeats that
 * clear-then-load step.
 */
package com.p97.phillips.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.p97.common.utils.Log
import com.p97.phillips.R
import com.p97.phillips.databinding.WebViewLayoutBinding

class WebViewActivity : Activity() {

    lateinit var binding: WebViewLayoutBinding

    companion object {
        /**
         * These fields live in the companion, so they last for the whole process and each new
         * launch replaces the values an earlier one set.
         */
        var launchUrl: String = ""
        var toolbarTitle: String? = ""
        fun launchUrl(activity: Activity, url: String, title: String?) {
            launchUrl = url
            toolbarTitle = title
            activity.startActivity(Intent(activity, WebViewActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a data URI, a parameter that is absent becomes an empty string rather than keeping
        // the earlier value; without a URI, both fields keep what launchUrl stored.
        if (intent.data != null) {
            launchUrl = intent.data?.getQueryParameter("launchUrl") ?: ""
            toolbarTitle = intent.data?.getQueryParameter("toolbarTitle") ?: ""
        }
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_layout)
        binding.toolbar.title = toolbarTitle
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        setupWebView()
        val cookieMgr = CookieManager.getInstance()
        // The load runs inside the completion callback, so the request goes out only after cookie
        // removal has finished.
        cookieMgr.removeAllCookies {
            binding.webView.loadUrl(launchUrl)
        }
        binding.buttonRetry.setOnClickListener {
            cookieMgr.removeAllCookies {
                binding.webView.loadUrl(launchUrl)
            }
        }
    }

    private fun setupWebView() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        // Together with the clears below, each session starts from network content with no stored
        // form data, history or SSL choices.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearMatches()
        webView.clearSslPreferences()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // INVISIBLE keeps the bar's space in the layout, so the page does not shift when
                // it hides.
                binding.progressBar.visibility = View.INVISIBLE
                Log.i("webView", "onPageFinished $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                Log.i("webView", "onPageStarted $url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors are only logged; the progress bar is left as it is, and recovery depends
                // on the retry button.
                super.onReceivedError(view, request, error)
                Log.i("webView", "onReceivedError ${error?.description}")
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.i("webView", "onLoadResource $url")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }
    }
}
