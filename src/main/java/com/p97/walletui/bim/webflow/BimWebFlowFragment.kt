package com.p97.walletui.bim.webflow

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimWebFlowBinding

/**
 * A step of the enrollment the bank runs on its own page ([BimSharedViewModel.webFlowUrl]). When the page leaves
 * the web (it opens an address that is not http or https, the way it hands back to the app) the enrollment status
 * is read again and decides the next screen.
 */
class BimWebFlowFragment : BimBaseFragment<FragmentBimWebFlowBinding>() {

    companion object {
        private val TAG = BimWebFlowFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_web_flow

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) return false
                viewModel.getBimWebFlowStatus()
                return true
            }
        }
        viewModel.webFlowUrl?.let { viewBinding.webview.loadUrl(it) }
    }

    override fun getTAG(): String = TAG

}
