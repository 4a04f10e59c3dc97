/*
 * Enrolment step 4 asks for the holder's phone number, checks it and passes the request on.
 * onCreateView inflates the binding, and onViewCreated sets the step label and the listeners. The
 * Next button keeps only the digits and requires exactly ten of them. It writes them into the
 * request it received under "phone", then navigates to step 5 with that same request object.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep4Binding
import com.p97.ui.base.fragment.BaseFragment

/** Enrolment step 4 of 6: the phone number of the new card's holder, 10 digits. */
class EnrollRewardsCardStep4Fragment : BaseFragment() {

    private val args: EnrollRewardsCardStep4FragmentArgs by navArgs()

    private lateinit var binding: FragmentEnrollRewardsCardStep4Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnrollRewardsCardStep4Binding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow the view's lifetime rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with 4 of 6.
        binding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 4, 6)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            // Formatting is dropped before counting: "(555) 123-4567" leaves "5551234567", which
            // is ten digits and passes, while "1 555 123 4567" leaves eleven and fails.
            val phone = binding.inputPhoneNumber.text.toString().filter { it.isDigit() }
            if (phone.length != 10) {
                // A wrong length shows the error on the field's layout and keeps the user on this
                // step.
                binding.inputLayoutPhoneNumber.error = localized(R.string.p66_custom_loyalty_phone_is_invalid)
            } else {
                // The request given to this screen is changed in place, so the phone travels on
                // inside it to step 5.
                args.krsData.value["phone"] = phone
                navController.navigateSafe(
                    EnrollRewardsCardStep4FragmentDirections
                        .actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(args.krsData)
                )
            }
        }
    }
}
