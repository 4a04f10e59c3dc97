package com.p97.ui.stations.filter

import org.koin.dsl.module

/** The stations filter screen's definitions; they join with that screen. */
fun stationsFilterModule() = module { }
