package com.p97.fleet.di

import org.koin.dsl.module

/** Nothing in the build injects a class of this module yet. */
val fleetModule = module {
}
