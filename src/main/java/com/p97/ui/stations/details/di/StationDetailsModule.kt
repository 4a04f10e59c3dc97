package com.p97.ui.stations.details.di

import org.koin.dsl.module

/** The station details screen's definitions; they join with that screen. */
fun stationDetailsModule() = module { }
