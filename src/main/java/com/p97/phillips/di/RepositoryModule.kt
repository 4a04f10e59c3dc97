/*
 * Koin singletons for HomeRepository and UserRepository, built on the application;
 * HomeRepository's other dependency resolves by type.
 */
package com.p97.phillips.di

import com.p97.phillips.data.repository.HomeRepository
import com.p97.phillips.data.repository.UserRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoryModule = module {
    single { HomeRepository(androidApplication(), get()) }
    single { UserRepository(androidApplication()) }
}
