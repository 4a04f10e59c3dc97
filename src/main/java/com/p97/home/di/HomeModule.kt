package com.p97.home.di

import com.p97.home.data.network.HomeApiService
import org.koin.dsl.module
import retrofit2.Retrofit

/** What HomeBaseRepository injects; the app's module builds its HomeRepository with the station store. */
val homeModule = module {
    single { get<Retrofit>().create(HomeApiService::class.java) }
}
