/*
 * Screen that wires the toolbar, a tappable biometrics row and the next button to
 * BiometricsViewModel. The password comes from the navigation arguments. It is passed to submit
 * together with the switch state read at the moment of the tap.
 */
package com.p97.authui.p97identity.bio

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Offered during sign-up when the device has biometrics: the switch starts on.
 */
class BiometricsFragment : P97IdentityBaseFragment<BiometricsViewModel, FragmentP97idEnableBiometricsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_enable_biometrics
    override val viewModel: BiometricsViewModel by viewModel()
    /**
     * navArgs reads the fragment arguments lazily through BiometricsFragmentArgs. A missing
     * password therefore throws on first use, which is the first click on next.
     */
    private val args: BiometricsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.switchEnableBiometrics.isChecked = true
        // A tap anywhere on the row flips the switch, not only a tap on the switch itself.
        viewBinding.enableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        viewBinding.buttonNext.setOnClickListener {
            viewModel.submit(navController, args.password, viewBinding.switchEnableBiometrics.isChecked)
        }
    }
}
