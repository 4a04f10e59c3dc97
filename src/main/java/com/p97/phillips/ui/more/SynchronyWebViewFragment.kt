/*
 * Shows the page named by the "url" argument in an embedded WebView with JavaScript on. The
 * toolbar's back arrow pops this screen.
 */
package com.p97.phillips.ui.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.p97.phillips.databinding.FragmentSynchronyWebViewBinding

/** The partner card's account pages inside the app: the page of the argument "url", links stay in the view. */
class SynchronyWebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSynchronyWebViewBinding.inflate(inflater, container, false)
        // Back pops the fragment itself and does not step through the web view's own history.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this view instead of handing links to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        // requireArguments throws if the screen was opened with no arguments at all.
        binding.webView.loadUrl(requireArguments().getString("url").orEmpty())
        return binding.root
    }
}
