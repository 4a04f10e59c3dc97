package com.p97.ui.payinside.result

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The paid transaction the result screen shows. */
class PayInsideResultViewModel(application: Application) : MvvmViewModel(application) {

    /** The screen's argument: the transaction the store's scan paid. */
    val transactionId: String?
        get() = args?.getString("transactionId")
}
