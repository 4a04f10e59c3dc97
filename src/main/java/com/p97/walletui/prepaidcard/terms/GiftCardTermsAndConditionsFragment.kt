/*
 * Shows the terms text handed over by the details screen, with a toolbar button that goes back.
 */
package com.p97.walletui.prepaidcard.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBinding

/** The full terms of a gift card, passed as the argument "termsAndConditions". */
class GiftCardTermsAndConditionsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding = FragmentGiftCardTermsAndConditionsBinding.inflate(inflater, container, false)
        // If there are no arguments or no such key, the text is set to null and the view shows
        // nothing.
        binding.textviewTc.text = arguments?.getString("termsAndConditions")
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        return binding.root
    }
}
