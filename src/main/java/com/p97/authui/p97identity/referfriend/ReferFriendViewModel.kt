package com.p97.authui.p97identity.referfriend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The optional referral code of a sign-up (the refer_a_friend step).
 */
class ReferFriendViewModel(application: Application) : MvvmViewModel(application) {

    /** The flow's loading state under the name the screen binds. */
    val progress: MutableLiveData<Boolean>
        get() = loading

    val header: LiveData<String> = MutableLiveData(localized(R.string.p66_custom_refer_friend_header))
    val title: MutableLiveData<String> = MutableLiveData(localized(R.string.p66_custom_refer_friend_title))
    val hint: LiveData<String> = MutableLiveData(localized(R.string.p66_custom_refer_friend_hint))

    /** A blank code skips the referral: the sign-up goes on to its final step. */
    fun submitCode(navController: NavController, code: String) {
        if (code.isBlank()) {
            P97IdentityFlow.sendFinalStep(navController, this)
        } else {
            P97IdentityFlow.sendRefCodeStep(navController, this, code.trim())
        }
    }
}
