/*
 * Collects the applicant's date of birth as step 2 of 6 and passes it on to step 3. The birthday
 * field starts out showing today's date and opens a date picker when tapped. Each pick is stored
 * in the view model and in this fragment's fields, so the next picker opens on the last choice.
 * Next sends the field text to the view model, whose openNextStepEvent is turned into navigation
 * that carries the request data.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep2Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class EnrollRewardsCardStep2Fragment :
    MvvmFragment<EnrollRewardsCardStep2ViewModel, FragmentEnrollRewardsCardStep2Binding>() {

    override val layoutRes = R.layout.fragment_enroll_rewards_card_step2
    override val viewBR = BR.view
    override val viewModel by viewModel<EnrollRewardsCardStep2ViewModel>()
    override val viewModelBR = BR.viewModel

    /**
     * These hold the date the picker opens on. They start at today and are overwritten on each
     * pick, and the month is zero-based as in Calendar.
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvStep.text =
            String.format(localized(R.string.p66_custom_step_x_of_y), 2, 6)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputBirthday.run {
            // This is seeded with today so that dateOfBirth and the prefilled text agree before
            // any pick is made.
            viewModel.dateOfBirth = Triple(currentYear, currentMonth, currentDay)
            // The month index is shifted by one for display, so index 2 with day 5 shows as 3/5,
            // without the zero padding that the picker callback adds.
            setText(
                String.format(
                    "%s/%s/%s",
                    currentMonth + 1,
                    currentDay,
                    currentYear
                )
            )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Any edit resets the view model's birthday error, including the setText calls in
                // this fragment.
                override fun afterTextChanged(editable: Editable) {
                    viewModel.clearBirthdayInputError()
                }
            })
        }

        viewBinding.btnNext.setOnClickListener {
            // The text is only checked for being non-empty and is stored as birthdate, while the
            // age check uses dateOfBirth.
            viewModel.submitBirthday(viewBinding.inputBirthday.text.toString())
        }

        // This fires only after the age check passes, and it carries the same request object with
        // birthdate added.
        receive(viewModel.openNextStepEvent) { krsData ->
            findNavController()
                .navigateSafe(EnrollRewardsCardStep2FragmentDirections.actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData))
        }

        viewBinding.inputBirthday.setOnClickListener {
            onBirthdayClicked()
        }
    }

    private fun onBirthdayClicked() {
        // The field is tapped rather than typed into, so the keyboard is hidden before the picker
        // shows.
        KeyboardUtils.hideSoftKeyboard(activity)

        val dialog =
            DatePickerDialog(
                requireContext(), R.style.CustomDatePickerDialogTheme,
                { _, year, month, day ->
                    viewModel.dateOfBirth = Triple(year, month, day)
                    currentYear = year
                    currentMonth = month
                    currentDay = day
                    // Month and day are padded to two digits, so month index 0 with day 7 becomes
                    // 01/07.
                    val curMonth = (month + 1).let { m -> "${if (m < 10) "0" else ""}$m" }
                    val curDay = day.let { d -> "${if (d < 10) "0" else ""}$d" }
                    viewBinding.inputBirthday.run {
                        setText(
                            String.format(
                                "%s/%s/%s",
                                curMonth,
                                curDay,
                                year
                            )
                        )
                        // This clears the field's own error indicator, and the setText above also
                        // triggers afterTextChanged.
                        error = null
                    }
                }, currentYear, currentMonth, currentDay
            )
        dialog.show()
    }
}
