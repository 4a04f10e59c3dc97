/*
 * Lets the user choose how to add a rewards card. Tapping the card-number row or the phone-number
 * row navigates to the matching step-one screen through generated directions, and the toolbar's
 * navigation icon calls closeFragment. The binding is created in onCreateView and tied to the view
 * lifecycle, and the click listeners are attached in onViewCreated once it exists.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.phillips.databinding.FragmentAddRewardsCardSwitchTypeBinding
import com.p97.ui.base.fragment.BaseFragment

class AddRewardsCardSwitchTypeFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddRewardsCardSwitchTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False because the fragment framework attaches the returned view to the container itself.
        binding = FragmentAddRewardsCardSwitchTypeBinding.inflate(inflater, container, false)
        // The view's lifecycle is used, not the fragment's, so bound observers stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Both row actions are defined from this destination, so they resolve only while this
        // fragment is the current destination.
        binding.constraintlayoutCardNumber.setOnClickListener {
            val directions =
                AddRewardsCardSwitchTypeFragmentDirections
                    .actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment()
            findNavController().navigate(directions)
        }

        binding.constraintlayoutPhoneNumber.setOnClickListener {
            val directions =
                AddRewardsCardSwitchTypeFragmentDirections
                    .actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment()
            findNavController().navigate(directions)
        }
    }
}
