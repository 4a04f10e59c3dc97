/*
 * Takes a new rewards card's activation code. The card arrives as the cardInfo navigation
 * argument. Next trims the typed code: if nothing is left, it marks the field as empty; otherwise
 * it moves to the first enrolment step with the card's number and the code. The toolbar's
 * navigation icon closes the screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardActivationCodeBinding
import com.p97.ui.base.fragment.BaseFragment

/** A new card's activation code: the holder then enrols with that card number and code. */
class AddRewardsCardActivationCodeFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments, so a missing cardInfo only fails when Next first
     * reads it.
     */
    private val args: AddRewardsCardActivationCodeFragmentArgs by navArgs()

    private lateinit var binding: FragmentAddRewardsCardActivationCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddRewardsCardActivationCodeBinding.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle, so bound LiveData stops updating the destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            // Surrounding spaces are trimmed, so a code of only spaces counts as empty.
            val code = binding.inputActivationCode.text.toString().trim()
            if (code.isEmpty()) {
                binding.inputLayoutActivationCode.error = localized(R.string.p66_custom_common_field_is_empty)
            } else {
                navController.navigateSafe(
                    AddRewardsCardActivationCodeFragmentDirections
                        .actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(args.cardInfo.cardNumber, code)
                )
            }
        }
    }
}
