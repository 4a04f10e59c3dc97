/*
 * Registers one shared InterstitialsRepository in Koin. Its API service is created from the
 * Retrofit instance that the Koin graph supplies.
 */
package com.p97.interstitials.di

import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.network.InterstitialsApiService
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

val interstitialModule = module {
    single { InterstitialsRepository(androidApplication(), get<Retrofit>().create(InterstitialsApiService::class.java)) }
}
