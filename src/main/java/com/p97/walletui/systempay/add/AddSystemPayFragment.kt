package com.p97.walletui.systempay.add

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAddSystemPayBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The web-hosted card page of the system_pay gateway. Once location is granted the page opens with the
 * device, app and session values; when the page is done it loads a result address carrying
 * status=success and the new userPaymentSourceId (and isPreferred), which opens the card's details, or
 * status=failure with an errorKey, which is shown before the screen closes.
 */
class AddSystemPayFragment : MvvmSecureFragment<AddSystemPayViewModel, FragmentAddSystemPayBinding>() {

    override val viewModel: AddSystemPayViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_add_system_pay
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    private val walletsRepository: WalletsRepository by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleResult(request.url)

            override fun onPageFinished(view: WebView, url: String) {
                send(viewModel.loading, false)
            }
        }
        receive(viewModel.systemPayUrl) { viewBinding.webview.loadUrl(it) }
        fetchStartUrlWithPermissionCheck()
    }

    fun fetchStartUrl() {
        viewModel.getSystemPayUrl(requireContext())
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** True when [url] is the page's result address, which is handled here instead of being loaded. */
    private fun handleResult(url: Uri): Boolean {
        when (url.getQueryParameter("status")) {
            "success" -> {
                val userPaymentSourceId = url.getQueryParameter("userPaymentSourceId")?.toIntOrNull() ?: return false
                val isPreferred = url.getQueryParameter("isPreferred").toBoolean()
                walletsRepository.parameterIsPreferred.postValue(isPreferred)
                walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
                walletsRepository.parameterWallet.postValue(null)
                navController.navigateSafe(
                    AddSystemPayFragmentDirections.addSystemPayToDetailsFragment(userPaymentSourceId, null, isPreferred)
                )
            }
            "failure" -> {
                showInfoDialog(localized(R.string.error_something_went_wrong))
                closeFragment()
            }
            else -> return false
        }
        return true
    }
}
