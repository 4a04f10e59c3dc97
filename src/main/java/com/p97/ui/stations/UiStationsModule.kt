package com.p97.ui.stations

import org.koin.dsl.module

/** Settings of the station screens. */
data class UiStationsConfig(val fontScalingEnabled: Boolean)

/** The station screens' definitions; they join with those screens. */
fun uiStationsModule(config: UiStationsConfig) = module {
    single { config }
}
