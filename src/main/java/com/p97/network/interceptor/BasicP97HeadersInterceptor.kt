/*
 * An OkHttp interceptor that copies each request, adds the identifying header values from config,
 * and passes the copy on down the chain.
 */
package com.p97.network.interceptor

import android.content.Context
import com.p97.common.utils.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identifying headers, taken from the network [Config], to every request.
 */
class BasicP97HeadersInterceptor(
    private val config: Config,
    private val context: Context,
    private val isProd: Boolean,
) : Interceptor {
    /**
     * header() replaces any earlier value with the same name, so these values win over any the
     * caller set; x-p97-extra is added only when extraHeaderValue is non-null.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("x-p97-apikey", config.apiKey)
            .header("x-p97-tenantId", config.tenantId)
            .header("x-p97-appversionnumber", config.versionName)
            .header("x-p97-appbundleid", config.applicationId)
            .apply { config.extraHeaderValue?.let { header("x-p97-extra", it) } }
            .build()
        // Logs the tenant and package name only when isProd is false.
        if (!isProd) Log.d("Header Values", "x-p97-tenantId ${config.tenantId} (${context.packageName})")
        return chain.proceed(request)
    }
}
