/*
 * A Koin module that holds one shared LocationRepository, built with the application context from
 * Koin's androidContext.
 */
package com.p97.location

import com.p97.location.data.LocationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** LocationRepository injects com.p97.common.LocationManager, which com.p97.common.locationModule provides. */
fun locationRepositoryModule() = module {
    single { LocationRepository(androidContext()) }
}
