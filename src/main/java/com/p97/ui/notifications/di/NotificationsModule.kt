/*
 * Registers NotificationsViewModel with Koin; the two get() calls resolve its AuthSessionManager
 * and UserPreferencesRepository from the graph.
 */
package com.p97.ui.notifications.di

import com.p97.ui.notifications.NotificationsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun notificationsModule() = module {
    viewModel { NotificationsViewModel(androidApplication(), get(), get()) }
}
