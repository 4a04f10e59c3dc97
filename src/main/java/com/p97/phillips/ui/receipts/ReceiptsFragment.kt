/*
 * Receipts screen in the bottom navigation, supplying its layout, destination id, the main host's
 * nav controller and a Koin view model to the base fragment. openSignUp and openLogin pass that
 * controller on to the view model, which starts the identity flow.
 */
package com.p97.phillips.ui.receipts

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentReceiptsBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptsFragment : BottomNavFragment<ReceiptsViewModel, FragmentReceiptsBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_receipts

    override val fragmentId = R.id.fragmentReceipts

    /**
     * Lazy, because requireActivity throws until the fragment is attached.
     */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the container under its own transition name
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
    }

    /**
     * Koin's viewModel() ties the instance to this fragment.
     */
    override val viewModel: ReceiptsViewModel by viewModel()

    fun openSignUp() = viewModel.signUp(navController)
    fun openLogin() = viewModel.login(navController)

}
