/*
 * Registers the Retrofit SafetyNetApiServices and a SafetyNetRepository that gets that same
 * singleton through get().
 */
package com.p97.safetynet

import com.p97.safetynet.network.SafetyNetApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

val safetyNetModule = module {
    single { get<Retrofit>().create(SafetyNetApiServices::class.java) }
    single { SafetyNetRepository(androidApplication(), get()) }
}
