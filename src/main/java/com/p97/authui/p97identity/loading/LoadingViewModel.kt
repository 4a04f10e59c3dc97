package com.p97.authui.p97identity.loading

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class LoadingViewModel(application: Application) : MvvmViewModel(application) {

    /** True once this screen has asked which user name types the flow takes. */
    var isUserTypeChecked = false
}
