package com.p97.ui.stations.filter

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The stations filter's definitions: one FilterViewModel, shared by the map and the filters sheet. */
fun stationsFilterModule() = module {
    viewModel { FilterViewModel(androidApplication(), get(), get()) }
}
