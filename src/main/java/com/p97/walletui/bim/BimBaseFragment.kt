/*
 * Inflates the subclass's layout with data binding and binds the shared view model as its
 * viewModel variable. It turns the view model's events into UI: navigation commands, an alert for
 * error messages, the support error screen, and call or mail launches. The view model is scoped to
 * the bimNavigation back-stack entry, so it lives as long as that graph is on the stack. onResume
 * reports which screen is in front.
 */
package com.p97.walletui.bim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.Launcher
import com.p97.walletui.BR
import com.p97.walletui.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A screen of the bank account (BIM) enrollment. All of them share one [BimSharedViewModel], kept by the BIM
 * navigation graph while the flow is open; it tells them where to go next, which message to show and whom to call.
 */
abstract class BimBaseFragment<B : ViewDataBinding> : Fragment(), LiveDataReceiver {

    /**
     * getBackStackEntry throws if bimNavigation is not on the back stack, so these screens must be
     * opened inside that graph.
     */
    val viewModel: BimSharedViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.bimNavigation) })

    lateinit var viewBinding: B

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /** The name the shared view model knows this screen by. */
    abstract fun getTAG(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view lives.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setVariable(BR.viewModel, viewModel)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.navigationCommands) { command ->
            when (command) {
                is BimNavigationCommand.ToFragment -> findNavController().navigate(command.destinationId)
                // Popping bimNavigation inclusive removes every BIM screen at once, which also
                // clears the shared view model.
                BimNavigationCommand.FinishFlow -> findNavController().popBackStack(R.id.bimNavigation, true)
            }
        }
        receive(viewModel.errorEvent) { message ->
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // getContentIfNotHandled returns null for an event already consumed, so the error screen
        // opens once per event.
        receive(viewModel.errorSupportEvent) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(R.id.bimErrorScreenFragment) }
        }
        receive(viewModel.callEvent) { event -> event.getContentIfNotHandled()?.let { Launcher.makeCall(it, requireActivity()) } }
        receive(viewModel.mailEvent) { event ->
            event.getContentIfNotHandled()?.let { Launcher.sendEmail(requireActivity(), it, null, null) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The tag is set on resume, not on creation, so it follows the screen in front after
        // popping back.
        viewModel.currentFragmentTag = getTAG()
    }
}
