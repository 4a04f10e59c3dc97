/*
 * Shows one URL in a WebView with a toolbar, a progress bar and a retry button. launchUrl starts
 * the activity and passes the URL in the "launchUrl" extra. onCreate binds the layout, wires the
 * toolbar and retry button, and configures the WebView. It then clears all cookies and loads the
 * URL only after that clearing has finished. The WebViewClient callbacks switch what is visible:
 * the spinner while a page loads, the page and its title when it finishes, and the retry button on
 * any load error.
 */
package com.p97.authui.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.p97.authui.R
import com.p97.authui.databinding.ActivityWebViewBinding

class WebViewActivity : Activity() {

  /**
   * Usage
   * WebViewActivity.launchUrl(requireActivity(),getString(R.string.terms_path))
   */

  companion object {
    /**
     * A null URL starts nothing, so callers can pass an optional string straight through.
     */
    fun launchUrl(activity: Activity, url: String?) {
      if (url != null) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("launchUrl", url)
        activity.startActivity(intent)
      }
    }
  }

  /**
   * Set in onCreate before any listener or WebView callback can read it.
   */
  lateinit var binding: ActivityWebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activity = this

    binding = DataBindingUtil.setContentView(activity, R.layout.activity_web_view)

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    binding.buttonRetry.setOnClickListener {
      binding.webView.reload()
    }

    setupWebView()

    // Because the load runs inside the removeAllCookies callback, the first request goes out with
    // no cookies left from earlier sessions. A missing extra leaves the page blank.
    CookieManager.getInstance().removeAllCookies {
      intent.getStringExtra("launchUrl")?.let {
        binding.webView.loadUrl(it)
      }
    }
  }

  private fun setupWebView() {
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.builtInZoomControls = true
    // Together with the clear calls below, each launch starts without cached pages, form data,
    // history, find matches or remembered SSL decisions.
    binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

    binding.webView.clearCache(true)
    binding.webView.clearFormData()
    binding.webView.clearHistory()
    binding.webView.clearMatches()
    binding.webView.clearSslPreferences()

    binding.webView.webViewClient = object : WebViewClient() {

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.webView.visibility = View.VISIBLE
        // The toolbar title comes from the loaded page's own title.
        binding.toolbar.setTitle(view?.title)
        binding.progressBar.visibility = View.INVISIBLE
        binding.buttonRetry.visibility = View.INVISIBLE
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.webView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonRetry.visibility = View.INVISIBLE
      }

      // Error callbacks hide the page but do not touch the progress bar, so it stays as
      // onPageStarted left it. Retry reloads the current URL through the WebView.
      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        binding.webView.visibility = View.INVISIBLE
        binding.buttonRetry.visibility = View.VISIBLE
      }

      override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        binding.webView.visibility = View.INVISIBLE
        binding.buttonRetry.visibility = View.VISIBLE
      }

      override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        binding.webView.visibility = View.INVISIBLE
        binding.buttonRetry.visibility = View.VISIBLE
      }
    }
  }

}
