package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.View
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCheckPremiumCardsBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reached after a sign-up when the app asks for it (AuthUiConfig.checkPremiumCards). No premium
 * card check is part of this module: the screen opens the app's home.
 */
class CheckPremiumCardsFragment :
    P97IdentityBaseFragment<CheckPremiumCardsViewModel, FragmentP97idCheckPremiumCardsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_check_premium_cards
    override val viewModel: CheckPremiumCardsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        P97IdentityFlow.navToHome(navController)
    }
}
