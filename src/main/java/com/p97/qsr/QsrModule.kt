package com.p97.qsr

import org.koin.dsl.module

/** Nothing in the build injects a class of this module yet, so the settings are not used. */
fun qsrModule(apiKey: String, isEnabled: Boolean) = module {
}
