package com.p97.walletui.zipline.ziplineenroll

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineEnrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saver club's enrollment page: the view model's page posts the user's profile to the club, whose answer
 * fills the web view. "Retry" builds the page again when it could not be made.
 */
class ZiplineEnrollFragment : MvvmFragment<ZiplineEnrollViewModel, FragmentZiplineEnrollBinding>() {

    override val viewModel: ZiplineEnrollViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_enroll
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = WebViewClient()
        viewBinding.buttonRetry.setOnClickListener {
            viewBinding.buttonRetry.visibility = View.GONE
            viewModel.loadWebPageLink()
        }
        receive(viewModel.errorOccurred) { viewBinding.buttonRetry.visibility = View.VISIBLE }
        receive(viewModel.htmlString) {
            viewBinding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
        viewModel.loadWebPageLink()
    }
}
