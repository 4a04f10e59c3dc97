/*
 * Loads the referral code from ReferralRepository in the background, switching loading on and off
 * around the call, and passes the code on for sharing only once it is loaded.
 */
package com.p97.uireferral.referfriend

import android.app.Application
import com.p97.common.data.Status
import com.p97.referral.ReferralRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The signed-in user's referral code, loaded once the screen is shown, and its sharing. */
class ReferFriendViewModel(
    application: Application,
    private val referralRepository: ReferralRepository
) : MvvmViewModel(application) {

    val referralCode = createField<String>()
    val shareEvent = createEvent<String>()

    override fun onCreated() {
        super.onCreated()
        // A held code means it is already loaded, so a later onCreated makes no new request.
        if (referralCode.value != null) return
        launchInBackground {
            send(loading, true)
            val response = referralRepository.referralCode()
            val code = response.data?.referralCode
            // Success needs both a SUCCESS status and a non-null code; otherwise the server
            // message, or an empty string, goes to error.
            if (response.status == Status.SUCCESS && code != null) send(referralCode, code) else send(error, response.message.orEmpty())
            send(loading, false)
        }
    }

    fun share() {
        referralCode.value?.let { send(shareEvent, it) }
    }
}
