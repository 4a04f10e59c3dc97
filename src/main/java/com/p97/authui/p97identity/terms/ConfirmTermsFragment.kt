/*
 * Shows the terms page in a WebView for one identity session step and lets the user agree or
 * leave. On view creation it parses the step's JSON reference payload into a map and passes it to
 * the view model, which builds and sends the terms request. It then loads any non-blank URL the
 * view model posts. Loading is raised before each load and cleared when a page finishes. The
 * WebView clients are attached in onResume, and the chrome client is removed again in onPause.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idConfirmTermsBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.myLog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmTermsFragment : P97IdentityBaseFragment<ConfirmTermsViewModel, FragmentP97idConfirmTermsBinding>() {

    override val layoutRes: Int = R.layout.fragment_p97id_confirm_terms
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: ConfirmTermsViewModel by viewModel()
    /**
     * The session step's name and referencePayload decide what this screen requests and whether
     * the buttons show.
     */
    private val args: ConfirmTermsFragmentArgs by navArgs()
    private val appConfig: AuthUiConfig by inject()

    /**
     * Holds the last URL given to the WebView; it is set only for non-blank URLs.
     */
    private var termsUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        viewModel.loading.value = true
        // Must be set before requestTerms, because a non-empty baseUrl replaces the payload's Url
        // when the request URL is built.
        viewModel.baseUrl = appConfig.baseUrl

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.buttonAgree.setOnClickListener {
            // Agree sends the step only if requestTerms has already stored service provider ids in
            // the view model.
            viewModel.submitTerms(findNavController())
        }

        viewBinding.buttonDisagree.setOnClickListener {
            closeFragment()
        }

        viewBinding.webview.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        // referencePayload is a JSON string, parsed here into a string-keyed map for requestTerms.
        val payload: Map<String, Any> = Gson().fromJson(
            args.sessionStep.referencePayload,
            object : TypeToken<Map<String, Any>>() {}.type
        )

        myLog("terms payload:\n${args.sessionStep.referencePayload}")
        viewModel.requestTerms(payload)
        // urlLD starts out null, so this observer also runs once with null; it then only raises
        // loading, since null and blank URLs are skipped.
        viewModel.urlLD.observe(viewLifecycleOwner) {
            viewModel.loading.value = true
            it?.takeIf { !it.isBlank() }?.let {
                termsUrl = it
                viewBinding.webview.loadUrl(it)
            }
        }

        // The collect-user-data step only shows the terms, without agree/disagree buttons
        if (args.sessionStep.name == "collect_user_data") {
            viewBinding.buttonsLayout.visibility = View.GONE
        }
    }

    /**
     * Ends the loading state set in onViewCreated and the observer once a page finishes; it is
     * attached in onResume.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }

    }

    private val webChromeClient = object : WebChromeClient() {}

    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        // Only the chrome client is cleared; the view client stays set, and onResume sets both
        // again.
        viewBinding.webview.webChromeClient = null
    }
}
