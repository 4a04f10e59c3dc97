package com.p97.smsmessagespromotion

import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

fun smsmessagespromotionModule() = module {
    single { get<Retrofit>().create(SMSMessagesPromotionApiServices::class.java) }
    // One per Koin (the companion singleton would outlive a restarted Koin and keep its services).
    single { UserPreferencesRepository(androidApplication()) }
}
