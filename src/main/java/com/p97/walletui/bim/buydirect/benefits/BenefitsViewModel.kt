package com.p97.walletui.bim.buydirect.benefits

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The bank account's benefits page: its binding shows the progress bar while the page loads. */
class BenefitsViewModel(application: Application) : MvvmViewModel(application)
