/*
 * Shows a gateway's card page in a WebView and turns its result address into navigation. Location
 * permission is checked or requested first. Only once it is granted does loadPage ask the view
 * model for the address, which arrives through payUrl and is loaded. Every link the page follows
 * passes through handleResult. It catches any address that carries a status parameter, logs it,
 * and then either stores the new payment source and jumps to card details, or shows the error and
 * closes.
 */
package com.p97.walletui.threeds

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.navigation.navOptions
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentAdd3dsPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.PermissionUtils

/**
 * The card page of a 3DS gateway (argument "fundingType": system_pay, mastercard_gateway or adyen_checkout),
 * with its challenge. The page ends on a result address: status=success with the new userPaymentSourceId
 * opens the card's details; any other status shows its errorKey and closes the screen. Each result is logged.
 */
class Add3DSPaymentFragment : MvvmSecureFragment<Add3DSPaymentViewModel, FragmentAdd3dsPaymentBinding>() {

    override val viewModel: Add3DSPaymentViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_add_3ds_payment
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the address; false lets the page go on
            // normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleResult(request.url)

            override fun onPageFinished(view: WebView, url: String) {
                send(viewModel.loading, false)
            }
        }
        receive(viewModel.payUrl) { viewBinding.webview.loadUrl(it) }
        // Nothing is loaded until location is granted; if the request is denied,
        // onRequestPermissionsResult does not call loadPage and the page stays empty.
        if (PermissionUtils.hasSelfPermissions(requireContext(), *LOCATION)) {
            loadPage()
        } else {
            requestPermissions(LOCATION, REQUEST_LOCATION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && PermissionUtils.verifyPermissions(*grantResults)) loadPage()
    }

    private fun loadPage() {
        viewModel.get3DSPayUrl(requireContext(), arguments?.getString("fundingType").orEmpty())
    }

    /** True when [url] is the page's result address, which is handled here instead of being loaded. */
    private fun handleResult(url: Uri): Boolean {
        val status = url.getQueryParameter("status") ?: return false
        val errorKey = url.getQueryParameter("errorKey")
        viewModel.saveLog(url.toString(), status, errorKey)
        val userPaymentSourceId = url.getQueryParameter("userPaymentSourceId")?.toIntOrNull()
        // A success without a numeric id takes the error branch. For example,
        // status=success&userPaymentSourceId=abc gives null from toIntOrNull, so the dialog shows
        // and the screen closes.
        if (status == "success" && userPaymentSourceId != null) {
            // A missing isPreferred gives false, and "true" in any letter case gives true.
            viewModel.setParameters(userPaymentSourceId, null, url.getQueryParameter("isPreferred").toBoolean())
            // The deep link pops the back stack up to and including addPaymentFragment, so going
            // back from details skips the add flow.
            navController.navigate(
                "p97://wallet/cardDetailsFragment".toUri(),
                navOptions { popUpTo(R.id.addPaymentFragment) { inclusive = true } }
            )
        } else {
            showInfoDialog(getLocalizedString(errorKey ?: "error_something_went_wrong"))
            closeFragment()
        }
        return true
    }

    private companion object {
        const val REQUEST_LOCATION = 1
        val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
