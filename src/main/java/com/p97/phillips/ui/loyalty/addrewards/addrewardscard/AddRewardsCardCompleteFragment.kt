/*
 * Confirmation screen after a rewards card is added, showing a localized success message. Continue
 * hands the card from the optional loyaltyCard argument to the card-details screen. When that
 * argument is null, Continue closes this screen instead. The toolbar's navigation icon also closes
 * it.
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
import com.p97.phillips.databinding.FragmentAddRewardsCardCompleteBinding
import com.p97.ui.base.fragment.BaseFragment

/** The card was added: Continue opens its details, or closes this screen when no card came back. */
class AddRewardsCardCompleteFragment : BaseFragment() {

    private val args: AddRewardsCardCompleteFragmentArgs by navArgs()

    private lateinit var binding: FragmentAddRewardsCardCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddRewardsCardCompleteBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMsg.text = localized(R.string.p66_custom_loyalty_card_added)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            // The argument is read on each click, and the null check smart-casts it to the
            // non-null LoyaltyCard that the direction requires.
            val card = args.loyaltyCard
            if (card != null) {
                navController.navigateSafe(
                    AddRewardsCardCompleteFragmentDirections.actionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(card)
                )
            } else {
                closeFragment()
            }
        }
    }
}
