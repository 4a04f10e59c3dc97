/*
 * Registers one ReferralRepository per Koin container, built from the Android application and a
 * Retrofit-created ReferralApiService.
 */
package com.p97.referral.di

import com.p97.referral.ReferralRepository
import com.p97.referral.data.ReferralApiService
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

fun referralModule() = module {
    single { ReferralRepository(androidApplication(), get<Retrofit>().create(ReferralApiService::class.java)) }
}
