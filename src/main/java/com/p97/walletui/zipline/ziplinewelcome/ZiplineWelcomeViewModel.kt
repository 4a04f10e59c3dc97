package com.p97.walletui.zipline.ziplinewelcome

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The saver-club introduction; it only offers to connect an account. */
class ZiplineWelcomeViewModel(application: Application) : MvvmViewModel(application)
