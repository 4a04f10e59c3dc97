/*
 * Shows the saver club's PIN reset page in a JavaScript-enabled web view. loadPage sets loading
 * and emits the page address, which the observer loads into the web view. The custom client clears
 * loading when a page finishes and reveals Retry when the main page fails. Retry hides itself and
 * calls loadPage again, so the same path repeats.
 */
package com.p97.walletui.zipline.ziplineforgotpin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineForgotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The saver club's PIN reset page in a web view; when it cannot load, "Retry" loads it again. */
class ZiplineForgotFragment : MvvmFragment<ZiplineForgotViewModel, FragmentZiplineForgotBinding>() {

    override val viewModel: ZiplineForgotViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_forgot
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webView.settings.javaScriptEnabled = true
        // A custom client is needed because the view model only turns loading on; only the web
        // view knows when the page is done.
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                send(viewModel.loading, false)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of sub-resources such as images are ignored; only a failed main
                // document offers Retry.
                if (request.isForMainFrame) viewBinding.buttonRetry.visibility = View.VISIBLE
            }
        }
        viewBinding.buttonRetry.setOnClickListener {
            viewBinding.buttonRetry.visibility = View.GONE
            viewModel.loadPage()
        }
        receive(viewModel.pageUrl) { viewBinding.webView.loadUrl(it) }
        viewModel.loadPage()
    }
}
