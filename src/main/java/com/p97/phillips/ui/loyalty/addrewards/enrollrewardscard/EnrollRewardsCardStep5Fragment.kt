/*
 * Enrolment step 5 checks the holder's e-mail address and passes the request on. The Next button
 * trims the input and tests it against the platform's e-mail address pattern. A failure puts a
 * localized error on the field. A success stores the address under "email" in the request this
 * screen received, then navigates to step 6 with that same request.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep5Binding
import com.p97.ui.base.fragment.BaseFragment

/** Enrolment step 5 of 6: the e-mail address of the new card's holder. */
class EnrollRewardsCardStep5Fragment : BaseFragment() {

    private val args: EnrollRewardsCardStep5FragmentArgs by navArgs()

    private lateinit var binding: FragmentEnrollRewardsCardStep5Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnrollRewardsCardStep5Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with 5 of 6.
        binding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 5, 6)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            val email = binding.inputEmail.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // A failed check keeps the user on this step with the error on the field's layout.
                binding.inputLayoutEmail.error = localized(R.string.p66_custom_loyalty_email_is_invalid)
            } else {
                // Writes into the received request in place, so step 6 gets the address along with
                // the earlier answers.
                args.krsData.value["email"] = email
                navController.navigateSafe(
                    EnrollRewardsCardStep5FragmentDirections
                        .actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(args.krsData)
                )
            }
        }
    }
}
