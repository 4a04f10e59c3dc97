/*
 * Builds an OkHttp client builder through a Koin module. The module registers one headers
 * interceptor and one builder. The builder factory sets timeouts and interceptors and can pin
 * certificates with TrustKit for the host of the configured base URL.
 */
package com.p97.network

import android.content.Context
import com.datatheorem.android.trustkit.TrustKit
import com.moczul.ok2curl.CurlInterceptor
import com.p97.common.utils.Log
import com.p97.network.interceptor.BasicP97HeadersInterceptor
import com.p97.network.interceptor.Config
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.dsl.module

internal const val DEFAULT_READ_TIMEOUT_SECONDS = 120L
internal const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 120L
internal const val DEFAULT_WRITE_TIMEOUT_SECONDS = 120L

/**
 * Both definitions are single, so every injection gets the same builder and interceptor; the
 * builder's get() calls take the interceptor and a Context from the container.
 */
fun commonNetworkModule(config: Config, isProd: Boolean = true) = module {
    single {
        provideOkHttpClientBuilder(
            isProd,
            get(),
            config,
            get()
        )
    }
    single {
        BasicP97HeadersInterceptor(
            config,
            get(),
            isProd
        )
    }
}

fun provideOkHttpClientBuilder(
    isProd: Boolean,
    headersInterceptor: BasicP97HeadersInterceptor,
    config: Config,
    context: Context
): OkHttpClient.Builder {
    val baseUrl = config.baseUrl
    // URL throws MalformedURLException when baseUrl is not an absolute URL, before any client
    // setup.
    val baseUrlHost = URL(baseUrl).host

    // Must run before the TrustKit.getInstance() calls below, which need an initialized instance.
    TrustKit.initializeWithNetworkSecurityConfiguration(
        context
    )

    val okHttpClient: OkHttpClient.Builder =
        OkHttpClient().newBuilder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(CurlInterceptor { message -> if (!isProd) Log.v("Ok2Curl", message) })

    if (config.certificatePin) {
        okHttpClient.sslSocketFactory(
            TrustKit.getInstance().getSSLSocketFactory(baseUrlHost),
            TrustKit.getInstance().getTrustManager(baseUrlHost)
        )
        Log.d("NetworkModule", "Pin Certificate Enabled")
    }

    // Returns the builder, not a built client, so callers can still add settings before build().
    return okHttpClient
}
