package com.p97.walletui.zipline.ziplineforgotpin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository

/** The address of the saver club's PIN reset page, which the screen shows. */
class ZiplineForgotViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val pageUrl = SingleLiveEvent<String>()

    fun loadPage() {
        send(loading, true)
        send(pageUrl, walletsRepository.ziplineForgotPasswordUrl())
    }
}
