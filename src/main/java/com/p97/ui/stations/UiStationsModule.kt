package com.p97.ui.stations

import com.p97.stations.data.repository.search.PlacesApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Settings of the station screens. */
data class UiStationsConfig(val fontScalingEnabled: Boolean)

/** The station screens' definitions: the map's view model and the place search it uses. */
fun uiStationsModule(config: UiStationsConfig) = module {
    single { config }
    single { get<Retrofit>().create(PlacesApiServices::class.java) }
    viewModel { StationsViewModel(androidApplication(), get(), get(), get(), get()) }
}
