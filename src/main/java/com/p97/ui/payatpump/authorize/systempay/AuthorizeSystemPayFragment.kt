package com.p97.ui.payatpump.authorize.systempay

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavOptions
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorizeSystemPayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Authorizes the pump on the system-pay web page. The page hands the flow back with one of the app's own
 * p97:// links (the receipt once the fueling is over), which replaces the pay-at-pump flow.
 */
class AuthorizeSystemPayFragment : MvvmFragment<AuthorizeSystemPayViewModel, FragmentAuthorizeSystemPayBinding>() {

    override val viewModel: AuthorizeSystemPayViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_authorize_system_pay

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                returnToApp(request.url)

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = send(viewModel.loading, true)

            override fun onPageFinished(view: WebView, url: String) = send(viewModel.loading, false)
        }
        receive(viewModel.authorizationUrl) { viewBinding.webview.loadUrl(it) }
        viewModel.fetchAuthorizationUrl(requireContext())
    }

    /** A p97:// link from the page opens in the app, in place of the pay-at-pump flow. */
    private fun returnToApp(url: Uri): Boolean {
        if (url.scheme != APP_SCHEME) return false
        navController.navigate(url, NavOptions.Builder().setPopUpTo(R.id.fragmentPayAtPump, true).build())
        return true
    }

    private companion object {
        const val APP_SCHEME = "p97"
    }
}
