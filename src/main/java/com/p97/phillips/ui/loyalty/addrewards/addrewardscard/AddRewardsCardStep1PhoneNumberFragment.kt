/*
 * Phone-number variant of the first add-card step. Next trims the number; if nothing is left it
 * marks the field as empty, otherwise it wraps the number in a RewardCardInfo and goes on to step
 * 2. The toolbar's navigation icon closes the screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1PhoneNumberBinding
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.fragment.BaseFragment

/** First step of adding a card by the phone number it is registered with; the server finds the card by it. */
class AddRewardsCardStep1PhoneNumberFragment : BaseFragment() {

    private lateinit var binding: FragmentAddRewardsCardStep1PhoneNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddRewardsCardStep1PhoneNumberBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the same "1 of 3" position as the card-number variant, since both lead to the same
        // step 2 screen.
        binding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 1, 3)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            val phoneNumber = binding.inputPhoneNumber.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                binding.inputLayoutPhoneNumber.error = localized(R.string.p66_custom_common_field_is_empty)
            } else {
                navController.navigateSafe(
                    AddRewardsCardStep1PhoneNumberFragmentDirections
                        .actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(RewardCardInfo(phoneNumber))
                )
            }
        }
    }
}
