/*
 * Builds the GDPR Retrofit service from the shared Retrofit and the repository on top of it.
 */
package com.p97.gdpr.di

import com.p97.gdpr.data.GdprRepository
import com.p97.gdpr.data.network.GdprApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

val gdprModule = module {
    single { get<Retrofit>().create(GdprApiServices::class.java) }
    single { GdprRepository(androidApplication(), get()) }
}
