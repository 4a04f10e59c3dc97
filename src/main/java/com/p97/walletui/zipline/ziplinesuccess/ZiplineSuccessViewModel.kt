package com.p97.walletui.zipline.ziplinesuccess

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The end of connecting a saver-club account. */
class ZiplineSuccessViewModel(application: Application) : MvvmViewModel(application)
