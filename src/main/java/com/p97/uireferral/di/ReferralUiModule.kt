/*
 * Koin module whose single definition builds ReferFriendViewModel with the application and a
 * ReferralRepository from the graph.
 */
package com.p97.uireferral.di

import com.p97.uireferral.referfriend.ReferFriendViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The referral screens' view models. */
fun referralUiModule() = module {
    viewModel { ReferFriendViewModel(androidApplication(), get()) }
}
