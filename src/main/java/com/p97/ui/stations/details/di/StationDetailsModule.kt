/*
 * Registers StationDetailsViewModel with Koin, resolving its repositories and session manager by
 * type from other modules.
 */
package com.p97.ui.stations.details.di

import com.p97.ui.stations.details.StationDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The station details screen's definitions. */
fun stationDetailsModule() = module {
    viewModel { StationDetailsViewModel(androidApplication(), get(), get(), get()) }
}
