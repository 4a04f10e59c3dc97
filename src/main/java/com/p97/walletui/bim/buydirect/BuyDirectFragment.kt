/*
 * Hosts a web enrollment flow in a main WebView, passes the messages the page posts to the view
 * model, and shows the result dialogs. onViewCreated configures the main view and registers a
 * JavaScript bridge named "Android". After page loads, and whenever a secondary view is closed, a
 * script re-hooks window.parent.postMessage so posted objects are serialized to JSON and reach
 * processEnrollmentEvent. Intercepted navigations load in a second, link WebView from the layout,
 * and windows the page opens get a popup WebView created on demand. The view model drives the
 * screen through its loadUrl, showPendingDialog, showAllDoneDialog and error streams.
 */
package com.p97.walletui.bim.buydirect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.Log
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentBuyDirectBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BuyDirectFragment :
    MvvmSecureFragment<BuyDirectViewModel, FragmentBuyDirectBinding>() {

    /**
     * Resolved lazily by Koin the first time it is read, which happens when isProdMode is
     * initialized during construction.
     */
    private val uiConfig: WalletUiConfig by inject()

    override val viewModel: BuyDirectViewModel by viewModel()

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_buy_direct
    /**
     * Takes its value from disableScreenshotsOnSecureScreens once, when the fragment is created.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * The main enrollment view from the binding, and the only view that gets the bridge and the
     * injected scripts.
     */
    private var mWebView: WebView? = null
    /**
     * The link view from the layout; its visibility decides what back and toolbar navigation do.
     */
    private var mWebViewLinkOpen: WebView? = null
    /**
     * Replaced by a fresh WebView on every onCreateWindow, and destroyed when a navigation is
     * intercepted or a window closes.
     */
    private var mWebViewPop: WebView? = null
    /**
     * The last dialog shown, kept so the next dialog can dismiss it first.
     */
    var dialog: AlertDialog? = null
    /**
     * Applied to the link and popup views; mWebView gets it too, but its user agent is set again
     * later in onViewCreated.
     */
    private val userAgentValue = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Safari/537.36"

    /**
     * Shows the link view and reapplies its settings and fresh clients each time a navigation is
     * intercepted; file access stays off while DOM storage and content access are on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initHyperLinkWebView() {
        //init link webview.
        mWebViewLinkOpen?.visibility = View.VISIBLE
        mWebViewLinkOpen?.isVerticalScrollBarEnabled = false
        mWebViewLinkOpen?.isHorizontalScrollBarEnabled = false
        mWebViewLinkOpen?.webViewClient = UriWebViewClient()
        mWebViewLinkOpen?.webChromeClient = UriChromeClient()
        mWebViewLinkOpen?.settings?.domStorageEnabled = true
        mWebViewLinkOpen?.settings?.javaScriptEnabled = true
        mWebViewLinkOpen?.settings?.userAgentString = userAgentValue
        mWebViewLinkOpen?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebViewLinkOpen?.settings?.databaseEnabled = true
        mWebViewLinkOpen?.settings?.allowContentAccess = true
        mWebViewLinkOpen?.settings?.allowFileAccess = false
        mWebViewLinkOpen?.settings?.useWideViewPort = true
        mWebViewLinkOpen?.settings?.loadWithOverviewMode = true
    }

    /**
     * Shared by the main, link and popup views; steps meant only for the main page are guarded by
     * an identity check against mWebView.
     */
    private inner class UriWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // If request is null, the nullable toString yields the text "null", and that is what
            // gets loaded.
            val url = request?.url.toString()
            // Every navigation from any of the three views, including the link view itself, is
            // sent to the link view; returning true below keeps the original view from loading it.
            initHyperLinkWebView()
            mWebViewLinkOpen?.loadUrl(url)
            try {
                // The popup has handed its navigation to the link view, so it is destroyed; a
                // failure here only prints the stack trace.
                mWebViewPop?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (view == mWebView) {
                Log.i("BuyDirectFragment", "evaluateJavascript override");
                // After 1000 ms, the script replaces window.parent.postMessage with a function
                // that passes JSON.stringify(message) to Android.postMessage, the bridge
                // registered in onViewCreated; the empty callback discards the result.
                view?.evaluateJavascript(
                    "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
                ) {}
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // All views share this flag, so it reflects the most recent start or finish event from
            // any of them.
            viewModel.setWebViewLoading(true)
            if (view == mWebView) {
                Log.i("BuyDirectFragment", "evaluateJavascript 1");
                view?.evaluateJavascript(
                    "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
                ) {}
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.setWebViewLoading(false)
            if (view == mWebView) {
                // If the view model holds a script, it runs on the main page after each finished
                // load, before the postMessage hook is installed again.
                viewModel.jsFieldsSetter.value?.let {
                    Log.i("BuyDirectFragment", "evaluateJavascript 2");
                    mWebView?.evaluateJavascript(it) {}
                }
                Log.i("BuyDirectFragment", "evaluateJavascript 3");
                view?.evaluateJavascript(
                    "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
                ) {}
            }

        }
    }

    /**
     * Supplies the popup view for windows a page opens; onCreateWindow is only called because the
     * main view enables multiple windows.
     */
    inner class UriChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            mWebViewPop = WebView(requireActivity())
            mWebViewPop?.isVerticalScrollBarEnabled = false
            mWebViewPop?.isHorizontalScrollBarEnabled = false
            mWebViewPop?.webViewClient = UriWebViewClient()
            mWebViewPop?.webChromeClient = UriChromeClient()
            mWebViewPop?.settings?.domStorageEnabled = true
            mWebViewPop?.settings?.javaScriptEnabled = true
            mWebViewPop?.settings?.userAgentString = userAgentValue
            mWebViewPop?.settings?.javaScriptCanOpenWindowsAutomatically = true
            mWebViewPop?.settings?.databaseEnabled = true
            mWebViewPop?.settings?.allowContentAccess = true
            mWebViewPop?.settings?.allowFileAccess = false
            mWebViewPop?.settings?.useWideViewPort = true
            mWebViewPop?.settings?.loadWithOverviewMode = true
            // The cast requires a non-null message whose obj is a WebViewTransport; a null
            // resultMsg makes the cast throw.
            val transport = resultMsg?.obj as WebView.WebViewTransport
            // Handing mWebViewPop to the transport and sending the message attaches the new window
            // to it; returning true reports that a window was created.
            transport.webView = mWebViewPop
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Hides the link view, destroys the popup, then installs the hook on the main page again
         * so later posts still reach the bridge.
         */
        override fun onCloseWindow(window: WebView?) {
            try {
                mWebViewLinkOpen?.visibility = View.GONE
                mWebViewPop?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mWebViewLinkOpen?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.i("BuyDirectFragment", "evaluateJavascript 4");
            mWebView?.evaluateJavascript(
                "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
            ) {}
        }
    }

    /**
     * Swaps the old dialog's dismiss listener for a no-op before dismissing it, so replacing it
     * does not fire closeFragment or navigation; dismissing this dialog in any way closes the
     * fragment.
     */
    private fun showPendingDialog() {
        dialog?.let {
            it.setOnDismissListener {
                //skip
            }
            it.dismiss()
        }
        Log.i("BuyDirectViewModel", "showPendingDialog");
        viewModel.saveLog("BuyDirectViewModel", "showPendingDialog", "")
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_bim_buy_direct_almost_there))
            .setMessage(localized(R.string.pzv5_bim_buy_direct_account_processed))
            .setPositiveButton(getLocalizedString(R.string.pzv5_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                closeFragment()
            }
            .show()
    }

    /**
     * Uses the same replacement pattern as showPendingDialog, but dismissal navigates to the
     * set-as-preferred screen instead of closing.
     */
    private fun showAllDoneDialog() {
        dialog?.let {
            it.setOnDismissListener {
                //skip
            }
            it.dismiss()
        }
        Log.i("BuyDirectViewModel", "showAllDoneDialog");
        viewModel.saveLog("BuyDirectViewModel", "showAllDoneDialog", "")
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_bim_buy_direct_all_set_title))
            .setMessage(localized(R.string.pzv5_bim_buy_direct_all_set_subtitle))
            .setPositiveButton(getLocalizedString(R.string.pzv5_continue)) { dialog, _ ->
                dialog.dismiss()
            }.setOnDismissListener {
                // Runs on any dismissal, including Continue and cancelling the dialog, since a
                // cancelled dialog is also dismissed.
                navController.navigate(
                    BuyDirectFragmentDirections.actionBuyDirectFragmentToSetAsPrefferedFragment()
                )
            }
            .show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mWebView = viewBinding.webView
        mWebViewLinkOpen = viewBinding.webViewLinkOpen
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Without multiple-window support, WebView would not call onCreateWindow, and the popup
        // path would never run.
        mWebView?.settings?.setSupportMultipleWindows(true)
        mWebView?.settings?.userAgentString = userAgentValue

        mWebView?.webViewClient = UriWebViewClient()
        mWebView?.webChromeClient = UriChromeClient()
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebView?.settings?.databaseEnabled = true
        mWebView?.settings?.allowContentAccess = true
        mWebView?.settings?.allowFileAccess = true
        mWebView?.settings?.userAgentString = ""
        // The name "Android" must match the Android.postMessage call in the injected script; it is
        // registered before any URL is loaded through loadUrl.
        mWebView?.addJavascriptInterface(WebAppInterface(requireContext()) { postMessage ->
            viewModel.processEnrollmentEvent(postMessage)
        }, "Android")

        // Mirrors the back callback: if the link view is showing, it is hidden and the main page's
        // hook is installed again; otherwise the fragment closes.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            if (viewBinding.webViewLinkOpen.visibility == View.VISIBLE) {
                viewBinding.webViewLinkOpen.visibility = View.GONE
                Log.i("BuyDirectFragment", "evaluateJavascript close")
                mWebView?.evaluateJavascript(
                    "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
                ) {}
            } else {
                closeFragment()
            }
        }
        // Both retry buttons request the enroll URL again, and the result arrives through the
        // loadUrl stream.
        viewBinding.buttonRetryLoadBimEnrollUrl.setOnClickListener {
            viewModel.getBimEnrollUrl()
        }
        viewBinding.buttonRetryLoadWebView.setOnClickListener {
            viewModel.getBimEnrollUrl()
        }

        // Both WebViews are given FrameLayout parameters that fill their parent.
        viewBinding.webView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        viewBinding.webViewLinkOpen.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Each URL the view model emits replaces the main view's current page.
        receive(viewModel.loadUrl) { url ->
            mWebView?.loadUrl(url)
        }

        receive(viewModel.showPendingDialog) {
            showPendingDialog()
        }

        receive(viewModel.showAllDoneDialog) {
            showAllDoneDialog()
        }

        receive(viewModel.error) {
            // Errors are shown as a long toast through backgroundToast.
            requireContext().backgroundToast(it, Toast.LENGTH_LONG)
        }
    }

    /**
     * This class is important for the javascript inside the webview.
     * It defines the function for listening to the window.postMessage from the webview in javascript as a
     * JavaScriptInterface
     */
    class WebAppInterface(
        val context: Context,
        private val onWebMessage: (String) -> Unit
    ) {
        /** Forwards a message posted by the web page  */
        @JavascriptInterface
        fun postMessage(message: String) {
            // WebView calls bridge methods on its own background thread, not the main thread, so
            // processEnrollmentEvent is reached from that thread.
            onWebMessage.invoke(message)
        }
    }

    /**
     * Enabled when created; it intercepts back presses only between onResume and onPause, while it
     * is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewBinding.webViewLinkOpen.visibility == View.VISIBLE) {
                viewBinding.webViewLinkOpen.visibility = View.GONE
                Log.i("BuyDirectFragment", "evaluateJavascript onback")
                mWebView?.evaluateJavascript(
                    "setTimeout(function() {window.parent.postMessage = function(message) {Android.postMessage(JSON.stringify(message))}},1000);"
                ) {}
            } else {
                closeFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // It is added without a lifecycle owner, so onPause must remove it; each resume adds the
        // same instance again.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }
}
