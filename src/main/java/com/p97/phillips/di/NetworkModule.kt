package com.p97.phillips.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.p97.auth.p97identity.P97IdentityAuthInterceptor
import com.p97.phillips.R
import com.p97.phillips.data.network.AuthApiServices
import com.p97.phillips.data.network.NonAuthApiServices
import com.p97.phillips.data.network.TagApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** System property that points the app at another server (the tests' local one); else R.string.backend_base_url. */
const val BASE_URL_PROPERTY = "backend.baseUrl"

/** The app's server: the base URL setting. */
fun backendBaseUrl(context: Context): String =
    System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.backend_base_url)

val networkModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    single {
        Retrofit.Builder()
            .baseUrl(backendBaseUrl(androidContext()))
            .client(get<OkHttpClient.Builder>().addInterceptor(get<P97IdentityAuthInterceptor>()).build())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            // Callbacks of enqueued calls arrive on the main thread, as on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
    single { get<Retrofit>().create(AuthApiServices::class.java) }
    single<NonAuthApiServices> { get<AuthApiServices>() }
    single { get<Retrofit>().create(TagApiService::class.java) }
}
