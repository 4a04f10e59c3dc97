package com.p97.uigdpr

import android.app.Application
import com.p97.common.data.Status
import com.p97.gdpr.data.GdprRepository
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Carries out what the user confirmed on the privacy screen: a copy of the data (REQUEST) or the deletion of
 * the account (DELETE) is asked of the server; a withdrawn consent was already sent there. The message tells
 * the outcome.
 */
class GdprCompleteViewModel(application: Application, private val gdprRepository: GdprRepository) :
    MvvmViewModel(application) {

    private val arguments by lazy { GdprCompleteFragmentArgs.fromBundle(args!!) }

    val message = createField<String>()

    override fun onCreated() {
        if (message.value != null) return
        launchInBackground {
            send(loading, true)
            val result = when (arguments.mode) {
                Mode.REQUEST -> gdprRepository.requestUserData()
                Mode.DELETE -> gdprRepository.deleteUserData()
                Mode.WITHDRAW_CONSENT, Mode.NONE -> null
            }
            send(loading, false)
            send(
                message,
                if (result != null && result.status != Status.SUCCESS) result.message.orEmpty()
                else localized(doneText(arguments.mode)).replace("%s", arguments.email.orEmpty())
            )
        }
    }

    private fun doneText(mode: Mode) = when (mode) {
        Mode.REQUEST -> R.string.gdpr_complete_request
        Mode.DELETE -> R.string.gdpr_complete_delete
        Mode.WITHDRAW_CONSENT, Mode.NONE -> R.string.gdpr_complete_withdraw_consent
    }
}
