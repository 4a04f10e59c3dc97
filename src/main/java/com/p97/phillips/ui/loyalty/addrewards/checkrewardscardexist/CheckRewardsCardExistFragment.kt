/*
 * Lets the user pick between adding an existing rewards card and enrolling a new one. The binding
 * is created in onCreateView and its lateinit field is read in onViewCreated, so the listeners
 * depend on that call order. The toolbar's navigation icon closes the screen. The add area
 * navigates to the card type switch screen, and the enroll area starts enrollment at step 1.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.phillips.databinding.FragmentCheckRewardCardExistBinding
import com.p97.ui.base.fragment.BaseFragment

class CheckRewardsCardExistFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckRewardCardExistBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckRewardCardExistBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties layout LiveData observation to the view's lifecycle rather than the fragment's, so
        // bindings stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        binding.constraintlayoutAddCard.setOnClickListener { addCard() }
        binding.constraintlayoutEnroll.setOnClickListener { enrollCard() }
    }

    private fun addCard() {
        val action = CheckRewardsCardExistFragmentDirections.actionCheckRewardsCardExistFragmentToAddRewardsCardSwitchTypeFragment()
        findNavController().navigateSafe(action)
    }

    private fun enrollCard() {
        // Both arguments of the step-1 route are passed as null, so enrollment starts without any
        // values handed over from this screen.
        val action = CheckRewardsCardExistFragmentDirections.actionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(null,null)
        findNavController().navigateSafe(action)
    }
}
