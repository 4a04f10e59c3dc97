/*
 * OkHttp interceptor that copies each outgoing request, adds four fixed x-p97 headers with the API
 * key taken from ExternalDependencies, and passes the rebuilt request down the chain.
 */
package com.p97.phillips.data.network

import com.p97.common.utils.Log
import com.p97.phillips.data.ExternalDependencies
import okhttp3.Interceptor
import okhttp3.Response

class BasicP97HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addHeader appends a value, so a request that already carries one of these headers ends
        // up with two values.
        val requestBuilder = originalRequest.newBuilder().apply {
            addHeader("x-p97-apikey", ExternalDependencies.apiKey())
            addHeader("x-p97-tenantId", "YOUR_TENANT_ID")
            addHeader("x-p97-appversionnumber", "7.9.2")
            addHeader("x-p97-appbundleid", "com.example.stationfinder")
        }
        // Only a masked form of the API key goes to the log.
        Log.d("Header Values", "x-p97-apikey ***")
        Log.d("Header Values", "x-p97-tenantId YOUR_TENANT_ID")
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
