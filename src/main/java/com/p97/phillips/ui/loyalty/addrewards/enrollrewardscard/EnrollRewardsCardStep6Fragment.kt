/*
 * Enrolment step 6 lets the user pick two security questions and answer them, then hands all four
 * texts to its view model. The view model publishes three things that this fragment observes: the
 * question list, an error signal, and a next-step event. The fragment fills both pickers with the
 * same question texts and shows a generic error dialog on the error signal. When the next-step
 * event arrives, it navigates to the create-PIN step with the event's value.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep6Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Enrolment step 6 of 6: two security questions from the server and their answers. */
class EnrollRewardsCardStep6Fragment :
    MvvmFragment<EnrollRewardsCardStep6ViewModel, FragmentEnrollRewardsCardStep6Binding>() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    override val viewModel: EnrollRewardsCardStep6ViewModel by viewModel()
    override val layoutRes = R.layout.fragment_enroll_rewards_card_step6
    /**
     * Data-binding variable ids for the layout's "view" and "viewModel" variables.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with 6 of 6.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 6, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        receive(viewModel.krsSecurityQuestionsLiveData) { securityQuestions ->
            val questions = securityQuestions.questions.map { it.question }
            // Each picker gets its own adapter over the same question texts. Next sends the chosen
            // text, not an index.
            viewBinding.inputQuestion1.setAdapter(ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, questions))
            viewBinding.inputQuestion2.setAdapter(ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, questions))
        }
        // Any error from loading the questions shows a single generic message, whatever its cause.
        receive(viewModel.krsSecurityQuestionsErrorLiveData) {
            showInfoDialog(localized(R.string.error_something_went_wrong))
        }
        viewBinding.btnNext.setOnClickListener {
            // The four field texts go as typed, without trimming; the fragment itself checks none
            // of them.
            viewModel.submitQuestions(
                viewBinding.inputQuestion1.text.toString(),
                viewBinding.inputAnswer1.text.toString(),
                viewBinding.inputQuestion2.text.toString(),
                viewBinding.inputAnswer2.text.toString()
            )
        }
        // The event's value becomes the create-PIN step's argument.
        receive(viewModel.openNextStepEvent) {
            navController.navigateSafe(
                EnrollRewardsCardStep6FragmentDirections.actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(it)
            )
        }
    }
}
