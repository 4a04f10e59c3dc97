/*
 * Empty view model; it adds nothing to MvvmViewModel.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class CheckPremiumCardsViewModel(application: Application) : MvvmViewModel(application)
