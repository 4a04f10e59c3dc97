/*
 * Runs the pay-at-pump screen, where the user enters a pump number and either an amount or the
 * fill-up switch. Each input is checked against the shared view model on every edit, and the view
 * model's events drive navigation to wallet, passcode and authorize screens, a car wash picker,
 * and distance warning dialogs. onCreate registers the GPS and location-permission observers.
 * onViewCreated may reset the data, then sets the station, and the station event in turn starts
 * wallet loading. The askedPasscode flag links the authorize request to the passcode result, and a
 * companion timestamp throttles prepaid card refreshes across fragment instances.
 */
package com.p97.ui.payatpump

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.uiutils.setHtmlWithLinks
import com.p97.uiutils.stripUnderlines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates requestLocationPermissionWithPermissionCheck,
 * proceedRequestLocationPermissionPermissionRequest and the two-argument
 * onRequestPermissionsResult used below, and routes their outcomes to the annotated methods.
 */
@RuntimePermissions
internal class PayAtPumpFragment : MvvmFragment<PayAtPumpViewModel, FragmentPayAtPumpBinding>(), LiveDataReceiver {

    /**
     * Koin's sharedViewModel scopes the view model to the activity, so its pump, amount and wallet
     * state outlive this fragment; that is why it is reset explicitly on back press and on the
     * shouldReset argument.
     */
    override val viewModel: PayAtPumpViewModel by sharedViewModel()
    private val args: PayAtPumpFragmentArgs by navArgs()
    private lateinit var snackBarContainer: FrameLayout
    private var snackBar: Snackbar? = null
    /**
     * One dialog reference shared by the hard and soft distance warnings, so at most one of them
     * is built while another is showing.
     */
    private var geoDialog : androidx.appcompat.app.AlertDialog? = null

    /**
     * The callback starts enabled, but it is switched off in onPause and on in onResume, so it
     * only takes back presses while this screen is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = backPress()
    }

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel

    @get:LayoutRes
    override val layoutRes: Int get() = R.layout.fragment_pay_at_pump


    //region onCreate
    override fun onCreate() {
        super.onCreate()
        setupPermissionDispatcher()
    }
    //endregion

    //region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared in the arguments after use, so rebuilding the view, for example when
        // returning from the wallet screens, does not wipe the entered data a second time.
        if (arguments?.getBoolean("shouldReset") == true) {
            arguments?.putBoolean("shouldReset", false)
            viewModel.resetPayAtPumpData()
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            backPress()
        }

        snackBarContainer = viewBinding.snackbarContainer

        // The station event that follows this call is what triggers initWallets further down.
        viewModel.setStation(args.stationId)

        KeyboardUtils.showSoftKeyboard(activity)


        // Every edit re-runs checkPump, so the stored pump is cleared as soon as the text stops
        // matching an available pump.
        viewBinding.editTextPumpNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkPump(s.toString())
            }
        })


        // Handle custom hint
        viewBinding.editTextAmount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && viewBinding.editTextAmount.text.toString().isEmpty()) {
                // The hint is shown only while the field is unfocused and empty; on focus or with
                // text it is cleared so it does not sit over the typed value.
                viewBinding.inputLayoutAmount.hint = localized(com.p97.ui.payatpump.R.string.p66_custom_pay_at_pump_amount_hint)
            } else {
                viewBinding.inputLayoutAmount.hint = null
            }
        }

        viewBinding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAmount(s.toString())
            }
        })

        // Checking the switch clears the amount, marks it valid and disables the field; unchecking
        // re-validates whatever text is left, and the returned Boolean is ignored here.
        viewBinding.switchFillUp.setOnCheckedChangeListener {_, isChecked ->
            if (isChecked) {
                viewBinding.inputLayoutAmount.hint =
                    localized(com.p97.ui.payatpump.R.string.p66_custom_pay_at_pump_amount_hint)
                // Clearing the text fires afterTextChanged, so checkAmount("") runs with the
                // switch already checked; it skips validation and stores a null amount.
                viewBinding.editTextAmount.setText((null))
                viewModel.setAmount(null)
                viewModel.setIsAmountValid(true)
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.isAmountValid(viewBinding.editTextAmount.text.toString())
                }
            }

            viewBinding.inputLayoutAmount.isEnabled = !isChecked
        }

        // contentIfNotHandled is null once the event was consumed, so a single event navigates
        // only once even if the observer is attached again.
        receive(viewModel.openWalletSelectionEvent) {
            it.contentIfNotHandled ?: return@receive
            navController.navigate(Uri.parse("p97://wallet/select"))
        }

        receive(viewModel.openAddWalletEvent) {
            it.contentIfNotHandled ?: return@receive
            // Selection is pushed below the add screen, so leaving the add screen lands on wallet
            // selection.
            navController.navigate(Uri.parse("p97://wallet/select"))
            navController.navigate(Uri.parse("p97://wallet/add"))
        }

        // A wallet with pinRequired goes through passcode verification first, and askedPasscode
        // tells the actionResult handler to continue to authorization afterwards.
        receive(viewModel.authorizeEvent) {
            val selectedWallet = viewModel.selectedWallet.value
            if (selectedWallet != null && selectedWallet.pinRequired) {
                viewModel.askedPasscode = true
                navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
            } else {
                navController.navigate(authorizeDirections())
            }
        }

        receive(viewModel.actionResult) {
            // The flag is checked before reading the content, so results not caused by this
            // screen's passcode request are left unconsumed for other observers.
            if (!viewModel.askedPasscode) return@receive
            it.contentIfNotHandled ?: return@receive
            viewModel.askedPasscode = false
            navController.navigate(authorizeDirections())
        }

        receive(viewModel.openCarWashProductEvent) {
            selectCarWash(it)
        }

        // A load error shows its message and leaves the screen at once.
        receive(viewModel.loadError) {
            showInfoDialog(it)
            closeFragment()
        }

        viewModel.selectedWallet.observe(viewLifecycleOwner) {
            // Refresh prepaid card info at most once every 30 seconds
            if (it != null
                && it.fundingProviderName.equals("prepaid_closed_loop", ignoreCase = true)
                && lastTimeGiftCardUpdated < System.currentTimeMillis() - 30000
            ) {
                // The timestamp lives in the companion object, so the limit holds across fragment
                // instances: a refresh at 100000 ms blocks the next one until after 130000 ms.
                lastTimeGiftCardUpdated = System.currentTimeMillis()
                viewModel.getPrePaidCardInfo(it)
            }
            // The binding flag is true only for the "bim" provider and false for a null wallet.
            viewBinding.bimWarning = "bim" == it?.fundingProviderName
        }

        receive(viewModel.station) {
            viewModel.initWallets()
        }

        receive(viewModel.bimWebUrlEvent) {
            updateBimWarningText(it)
        }

        receive(viewModel.updateSecondaryTextEvent) {
            viewBinding.textviewPrice.invalidate()
        }

        // The callback is added without a lifecycle owner, so it is removed by hand in
        // onDestroyView and toggled in onResume and onPause.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        receive(viewModel.openHardGeoRest, ::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)
    }
    //endregion

    //region onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }
    //endregion

    //region privateFun

    /** A system_pay wallet authorizes the pump on its web page. */
    private fun authorizeDirections() =
        if (viewModel.selectedWallet.value?.fundingProviderName == "system_pay") {
            PayAtPumpFragmentDirections.actionFragmentPayAtPumpToAuthorizeSystemPay()
        } else {
            PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()
        }

    /**
     * The format resource combines the message, the URL and the link text into HTML; the result is
     * parsed in compact mode, its underlines stripped, and LinkMovementMethod makes the link
     * clickable.
     */
    private fun updateBimWarningText(bimUrl: String) {
        val text = getString(
            R.string.p66_custom_bim_warning_link,
            localized(R.string.p66_custom_bim_warning_message),
            bimUrl,
            localized(R.string.p66_custom_bim_warning_message_link)
        )
        viewBinding.tvBimWarning.setHtmlWithLinks(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
        viewBinding.tvBimWarning.stripUnderlines()
        viewBinding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance();
    }

    //region checkPump
    private fun checkPump(selectedPump: String) {
        // Empty text clears the pump without an error; an available pump is stored as an Int;
        // anything else clears the pump and shows the view model's message.
        when {
            selectedPump.isEmpty() -> {
                viewModel.setPump(null)
                viewBinding.inputLayoutPumpNumber.error = null
                viewBinding.textPumpError.visibility = View.GONE
            }
            viewModel.isPumpAvailable(selectedPump) -> {
                // toInt relies on isPumpAvailable having accepted the text.
                viewModel.setPump(selectedPump.toInt())
                viewBinding.inputLayoutPumpNumber.error = null
                viewBinding.textPumpError.visibility = View.GONE
                FirebaseUtils.sendFirebaseBroadcast(context, "EnterPump", "ConfirmPayAtPumpScreen")
            }
            else -> {
                viewBinding.textPumpError.text = viewModel.getPumpAvailableError(selectedPump)
                viewBinding.textPumpError.visibility = View.VISIBLE
                // A single space puts the input layout into its error state while the message
                // itself is shown in textPumpError.
                viewBinding.inputLayoutPumpNumber.error = " "
                viewModel.setPump(null)
            }
        }
    }
    //endregion

    //region checkAmount
    private fun checkAmount(amount: String) {
        // The stored amount is updated in a background coroutine while the error text is updated
        // synchronously below, so isAmountValid runs twice per edit; non-empty invalid text
        // matches no branch and leaves the previous amount stored.
        lifecycleScope.launch(Dispatchers.IO) {
            when {
                amount.isEmpty() -> {
                    if (viewBinding.switchFillUp.isChecked.not()){
                        viewModel.isAmountValid(amount)
                    }
                    viewModel.setAmount(null)
                }
                viewModel.isAmountValid(amount) -> viewModel.setAmount(amount.toDouble())
            }
        }
        if (viewModel.isAmountValid(amount) || amount.isEmpty()) {
            viewBinding.textAmountError.visibility = View.GONE
        } else {
            // With a selected wallet the message is formatted with its authLimit truncated to an
            // Int, so 75.5 shows as 75; without a wallet the unformatted string is used.
            viewModel.selectedWallet.value?.run {
                viewBinding.textAmountError.text =
                    String.format(
                        localized(R.string.p66_custom_pump_amount_invalid),
                        authLimit.toInt()
                    )
            }?: run {
                viewBinding.textAmountError.text =
                    localized(R.string.p66_custom_pump_amount_invalid)
            }
            viewBinding.textAmountError.visibility = View.VISIBLE
        }
    }
    //endregion

    private fun selectCarWash(carWashItems: List<CarWashItem>) {
        // A copy of the list is made so the NO_CARWASH_ITEM entry can be appended, letting the
        // user clear a previous car wash choice.
        val items = ArrayList<CarWashItem>()
        items.addAll(carWashItems)
        items.add(CarWashItem.NO_CARWASH_ITEM)

        val adapter = CarWashAdapter(requireContext(), items)
        // The index stays -1 until a row is tapped, so pressing Select with nothing chosen leaves
        // the current car wash unchanged.
        var index = -1
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                localized(com.p97.ui.payatpump.R.string.p66_custom_pay_at_pump_carwash)
            )
            .setNegativeButton(
                localized(com.p97.ui.payatpump.R.string.p66_custom_cancel_bttn)
            ) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(
                localized(com.p97.ui.payatpump.R.string.p66_custom_select_bttn)
            ) { dialog, _ ->
                if (index > -1) {
                    // Choosing the appended entry stores null, and only a real product sends the
                    // analytics broadcast.
                    if (items[index] == CarWashItem.NO_CARWASH_ITEM) {
                        viewModel.setCarWashItem(null)
                    } else {
                        viewModel.setCarWashItem(items[index])
                        FirebaseUtils.sendFirebaseBroadcast(
                            context,
                            "SelectCarWash",
                            "ConfirmPayAtPumpScreen"
                        )
                    }
                }
                dialog.dismiss()
            }
            .setSingleChoiceItems(
                adapter, -1
            ) { _, which -> index = which }
            .show()
    }
    //endregion

    //region PermissionDispatcher
    private fun setupPermissionDispatcher() {
        // Once GPS is enabled, the generated check requests fine location; otherwise an indefinite
        // snackbar offers the system location settings.
        receive(viewModel.getGpsStatus()) {
            if (it == GPSStatus.ENABLED) {
                requestLocationPermissionWithPermissionCheck()
            } else {
                snackBar = Snackbar.make(
                    snackBarContainer,
                    getLocalizedString(R.string.p66_custom_gps_permission_label),
                    Snackbar.LENGTH_INDEFINITE
                )
                        .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                            Launcher.openLocationSettings(requireContext())
                        }
                snackBar?.show()
            }
        }
        // RATIONALE and DENIED let the user ask again through the generated proceed function,
        // BLOCKED can only be fixed in app settings, and any other status dismisses the current
        // snackbar.
        receive(viewModel.getLocationPermissionStatus()) { status ->
            when (status) {
                PermissionStatus.RATIONALE,
                PermissionStatus.DENIED -> {
                    snackBar = Snackbar.make(
                        snackBarContainer,
                        getLocalizedString(R.string.p66_custom_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                            .setAction(getLocalizedString(R.string.p66_custom_enable_bttn)) {
                                proceedRequestLocationPermissionPermissionRequest()
                            }
                    snackBar?.show()
                }
                PermissionStatus.BLOCKED -> {
                    snackBar = Snackbar.make(
                        snackBarContainer,
                        getLocalizedString(R.string.p66_custom_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                            .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                                Launcher.openPermissionSettings(requireContext())
                            }
                    snackBar?.show()
                }
                else -> {
                    // snackBar holds only the most recently made snackbar, so this dismisses that
                    // one.
                    snackBar?.dismiss()
                }
            }
        }
    }

    /**
     * Called by the generated dispatcher once the permission is granted; this and the three
     * handlers below only report the outcome to the view model, which emits the status observed in
     * setupPermissionDispatcher.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated extension, which calls the matching annotated
        // handler for this request code and grant results.
        this.onRequestPermissionsResult(requestCode, grantResults)
    }
    //endregion

    //region backPress
    fun backPress() {
        // Because the view model is shared with the activity, its data is cleared before closing
        // so the next pay-at-pump visit starts empty.
        viewModel.resetPayAtPumpData()
        closeFragment()
    }
    //endregion

    //region onResume
    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }
    //endregion

    //region onPause
    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // Hides the keyboard that onViewCreated opened.
        KeyboardUtils.hideSoftKeyboard(activity)
    }
    //endregion

    internal fun openHardGeoRest(unit: Any) {
        // A new dialog is built only if none is showing; this hard warning can only be dismissed
        // and never authorizes.
        if (geoDialog == null || geoDialog?.isShowing == false){
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_to_far_alert_title))
                .setMessage(localized(R.string.pzv5_to_far_alert_message))
                .setPositiveButton(localized(R.string.pzv5_common_continue)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    internal fun openSoftGeoRest(unit: Any) {
        // Same guard as the hard warning; here the positive button lets the user continue, and
        // authorizePump is called after the dialog is dismissed.
        if (geoDialog == null || geoDialog?.isShowing == false){
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.pzv5_far_confirm_alert_title))
                .setMessage(localized(R.string.pzv5_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.pzv5_common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(localized(R.string.pzv5_far_confirm_alert_authorize)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.authorizePump()
                }
                .show()
        }
    }

    companion object {
        /**
         * Stored in the companion, so the prepaid card throttle timestamp is shared by every
         * instance of this fragment and starts at 0, which lets the first check pass.
         */
        private var lastTimeGiftCardUpdated = 0L
    }
}
