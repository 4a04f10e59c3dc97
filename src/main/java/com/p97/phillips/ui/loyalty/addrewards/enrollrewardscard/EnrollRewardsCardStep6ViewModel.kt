/*
 * Runs the security-question step of rewards card enrollment. It loads the available questions as
 * soon as it is created, then checks the four entered fields. When all four are filled, it writes
 * the answers and the matching question ids into the enrollment request that arrived through
 * navigation arguments. Questions flow from the repository into krsSecurityQuestionsLiveData, and
 * findQuestionId reads them back from there, so the ids resolve only after the questions have
 * loaded. Each field has its own error LiveData, which validation sets and the matching clear
 * method resets.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.phillips.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep6ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _krsSecurityQuestionsLiveData = SingleLiveEvent<KRSSecurityQuestions>()
    val krsSecurityQuestionsLiveData: LiveData<KRSSecurityQuestions> =
        _krsSecurityQuestionsLiveData

    private val _krsSecurityQuestionsErrorLiveData = SingleLiveEvent<Unit>()
    val krsSecurityQuestionsErrorLiveData: LiveData<Unit> = _krsSecurityQuestionsErrorLiveData

    /**
     * Each error field holds Any because it carries either a string resource id when the field is
     * empty or an empty string once cleared.
     */
    private val _question1InputError = MutableLiveData<Any>()
    private val _question2InputError = MutableLiveData<Any>()
    private val _answer1InputError = MutableLiveData<Any>()
    private val _answer2InputError = MutableLiveData<Any>()
    val question1InputError: LiveData<Any> = _question1InputError
    val question2InputError: LiveData<Any> = _question2InputError
    val answer1InputError: LiveData<Any> = _answer1InputError
    val answer2InputError: LiveData<Any> = _answer2InputError

    /**
     * Emits the same request object that submitQuestions has just mutated, so the next step
     * receives the accumulated enrollment data.
     */
    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    // The enrollment request is passed in through the fragment's navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep6FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    /**
     * Questions are requested as soon as the view model exists; the public function can be called
     * again after the error event fires.
     */
    init {
        requestKRSSecurityQuestions()
    }

    fun requestKRSSecurityQuestions(): Job = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.securityQuestions()
        // Loading is switched off before the result is checked, so it ends on both success and
        // failure.
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            _krsSecurityQuestionsLiveData.value = response.data!!
        } else {
            send(_krsSecurityQuestionsErrorLiveData)
        }
    }

    fun submitQuestions(
        question1: String,
        answer1: String,
        question2: String,
        answer2: String
    ) {
        // All four validators run before the combined check rather than inside the && chain, so
        // every empty field reports its error in one pass instead of only the first.
        val isQuestion1Entered = validateQuestion1(question1)
        val isAnswer1Entered = validateAnswer1(answer1)
        val isQuestion2Entered = validateQuestion2(question2)
        val isAnswer2Entered = validateAnswer2(answer2)

        if (isQuestion1Entered && isAnswer1Entered && isQuestion2Entered && isAnswer2Entered) {
            // The request's value map is written in place; the ids come from the loaded question
            // list, not from the fields' text.
            krsRequest.value["security1Answer"] = answer1
            krsRequest.value["security2Answer"] = answer2
            krsRequest.value["security1Id"] = findQuestionId(question1)
            krsRequest.value["security2Id"] = findQuestionId(question2)
            send(openNextStepEvent, krsRequest)
        }
    }

    /**
     * Matches the displayed question text exactly against the loaded questions and yields that
     * question's id, or an empty string when nothing matches or no questions were loaded.
     */
    private fun findQuestionId(selectedItem: String): String {
        return krsSecurityQuestionsLiveData.value?.questions
            ?.firstOrNull { it.question == selectedItem }
            ?.id
            ?: ""
    }

    private fun validateQuestion1(question1: String): Boolean =
        if (question1.isNotEmpty()) {
            true
        } else {
            send(_question1InputError, R.string.p66_custom_common_field_is_empty)
            false
        }

    private fun validateQuestion2(question2: String): Boolean =
        if (question2.isNotEmpty()) {
            true
        } else {
            send(_question2InputError, R.string.p66_custom_common_field_is_empty)
            false
        }

    private fun validateAnswer1(answer1: String): Boolean =
        if (answer1.isNotEmpty()) {
            true
        } else {
            send(_answer1InputError, R.string.p66_custom_common_field_is_empty)
            false
        }

    private fun validateAnswer2(answer2: String): Boolean =
        if (answer2.isNotEmpty()) {
            true
        } else {
            send(_answer2InputError, R.string.p66_custom_common_field_is_empty)
            false
        }

    /**
     * Sending an empty string replaces the resource id set by validation.
     */
    fun clearQuestion1Error() {
        send(_question1InputError, "")
    }

    fun clearQuestion2Error() {
        send(_question2InputError, "")
    }

    fun clearAnswer1Error() {
        send(_answer1InputError, "")
    }

    fun clearAnswer2Error() {
        send(_answer2InputError, "")
    }
}
