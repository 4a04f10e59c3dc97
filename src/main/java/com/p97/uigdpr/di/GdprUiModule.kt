/*
 * Koin module that gives GdprCompleteViewModel the application and a GdprRepository resolved from
 * the graph.
 */
package com.p97.uigdpr.di

import com.p97.uigdpr.GdprCompleteViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gdprUiModule = module {
    viewModel { GdprCompleteViewModel(androidApplication(), get()) }
}
