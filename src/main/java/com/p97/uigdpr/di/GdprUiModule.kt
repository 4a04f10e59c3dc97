package com.p97.uigdpr.di

import org.koin.dsl.module

/** Nothing in the build injects a class of this module yet. */
val gdprUiModule = module {
}
