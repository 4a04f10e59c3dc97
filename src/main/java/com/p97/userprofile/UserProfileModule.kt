/*
 * Koin module for the profile data layer: one ProfileApiServices made from the Retrofit that
 * another module provides, and one ProfileRepository that uses it.
 */
package com.p97.userprofile

import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.network.ProfileApiServices
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

fun userprofile() = module {
    single { get<Retrofit>().create(ProfileApiServices::class.java) }
    single { ProfileRepository(androidApplication(), get()) }
}
