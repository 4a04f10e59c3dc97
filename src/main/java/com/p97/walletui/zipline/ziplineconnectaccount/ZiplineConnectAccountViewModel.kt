package com.p97.walletui.zipline.ziplineconnectaccount

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The choice between signing in to an account, enrolling a new one and verifying one. */
class ZiplineConnectAccountViewModel(application: Application) : MvvmViewModel(application)
