/*
 * First of three steps in adding a card by its typed number. Both buttons validate through
 * cardInfo(), which builds a RewardCardInfo from the trimmed number. Next then goes on to step 2,
 * and the activation-code button goes to the code screen. An empty field keeps the user on this
 * screen with the field's error set.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1CardNumberBinding
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.fragment.BaseFragment

/** First step of adding a card by its number: on to the last name, or to the activation code of a new card. */
class AddRewardsCardStep1CardNumberFragment : BaseFragment() {

    private lateinit var binding: FragmentAddRewardsCardStep1CardNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddRewardsCardStep1CardNumberBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with 1 and 3 to show "step 1 of 3"; the phone-number
        // variant does the same.
        binding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 1, 3)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            // A null result means validation failed and the error is already shown, so nothing
            // navigates.
            cardInfo()?.let {
                navController.navigateSafe(
                    AddRewardsCardStep1CardNumberFragmentDirections
                        .actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(it)
                )
            }
        }
        binding.btnActivationCode.setOnClickListener {
            cardInfo()?.let {
                navController.navigateSafe(
                    AddRewardsCardStep1CardNumberFragmentDirections
                        .actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(it)
                )
            }
        }
    }

    /** The typed card number as the card on its way, or null (with the field's error) when it is empty. */
    private fun cardInfo(): RewardCardInfo? {
        val cardNumber = binding.inputCardNumber.text.toString().trim()
        // The error is set or cleared on every press, so an earlier empty-field error disappears
        // once a number is present.
        binding.inputLayoutCardNumber.error =
            if (cardNumber.isEmpty()) localized(R.string.p66_custom_common_field_is_empty) else null
        // "  " trims to "" and yields null, while " 123 " yields a card with number "123".
        return if (cardNumber.isEmpty()) null else RewardCardInfo(cardNumber)
    }
}
