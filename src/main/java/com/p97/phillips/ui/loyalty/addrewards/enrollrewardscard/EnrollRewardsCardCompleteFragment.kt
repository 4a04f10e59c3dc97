/*
 * Shows the final enrollment screen for an optional loyalty card received through navigation
 * arguments. onCreateView binds the card id into the layout. The next button opens the card
 * details screen with that card, or closes this screen when no card was passed. The toolbar icon
 * always just closes the screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCompleteBinding
import com.p97.ui.base.fragment.BaseFragment

class EnrollRewardsCardCompleteFragment : BaseFragment() {
    private lateinit var binding: FragmentEnrollRewardsCardCompleteBinding
    private val args by navArgs<EnrollRewardsCardCompleteFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnrollRewardsCardCompleteBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        val card = args.loyaltyCard
        // The safe call leaves the layout's loyaltyCardId null when no card arrived, instead of
        // throwing.
        binding.loyaltyCardId = card?.loyaltyCardId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            // The args are read again at click time, and navArgs parses them once and caches the
            // result, so this is the same card bound above.
            val card = args.loyaltyCard
            // The details route is only built with a non-null card. A missing card falls back to
            // closing the screen.
            if (card != null) {
                val action =
                    EnrollRewardsCardCompleteFragmentDirections.actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(card)
                findNavController().navigateSafe(action)
            } else {
                closeFragment()
            }
        }
    }
}
