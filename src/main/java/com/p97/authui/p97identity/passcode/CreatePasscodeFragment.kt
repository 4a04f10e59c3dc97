/*
 * Lets the user create a wallet passcode for a session step. The toolbar closes the screen. The
 * keyboard's Done action hides the keyboard and sends the typed text, with the step taken from the
 * navigation arguments, to submitPasscode, which checks it against the step's rules.
 */
package com.p97.authui.p97identity.passcode

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wallet passcode entry; the keyboard's done action sends it.
 */
class CreatePasscodeFragment : P97IdentityBaseFragment<CreatePasscodeViewModel, FragmentP97idCreatePasscodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_passcode
    override val viewModel: CreatePasscodeViewModel by viewModel()
    /**
     * Read lazily from the fragment's arguments. A missing or null sessionStep throws on first
     * access.
     */
    private val args: CreatePasscodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.inputPasscode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                viewModel.submitPasscode(navController, args.sessionStep, viewBinding.inputPasscode.text.toString())
                true
            } else {
                // Other editor actions return false, so the field's default handling still runs
                // for them.
                false
            }
        }
    }
}
