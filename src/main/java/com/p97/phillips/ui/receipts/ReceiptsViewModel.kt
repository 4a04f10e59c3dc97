/*
 * Decides once, when it is built, whether the receipts screen shows content or a sign-in prompt,
 * and starts the login or sign-up flow on a given nav controller.
 */
package com.p97.phillips.ui.receipts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel

class ReceiptsViewModel(
    application: Application,
    authSessionManager: AuthSessionManager
) : BottomNavViewModel(application) {

    private val _state = MediatorLiveData<State>()
    @JvmField
    val state: LiveData<State> = _state

    /**
     * State is set only here, so it reflects the session at construction; a later login does not
     * change it for this instance.
     */
    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    /**
     * NO_AUTH means no authorized session existed when the view model was built.
     */
    enum class State {
        NO_AUTH, READY
    }

}
