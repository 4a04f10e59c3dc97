/*
 * Builds a Koin module that shares the passed config and one LoyaltyRepository, whose API service
 * is created from the Retrofit instance Koin already holds.
 */
package com.p97.loyalty.data.network.di

import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyApiService
import com.p97.loyalty.data.network.data.LoyaltyRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

fun loyaltyModule(config: LoyaltyConfig) = module {
    single { config }
    single { LoyaltyRepository(androidApplication(), get<Retrofit>().create(LoyaltyApiService::class.java)) }
}
