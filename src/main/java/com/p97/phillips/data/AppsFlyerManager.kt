/*
 * Sets up the AppsFlyer SDK for the app, with all work done in the private constructor. The
 * constructor first calls init with a dev key read from native code and a listener, turns SDK
 * debug logging off, then calls start with the same context. The listener's callbacks only write
 * conversion, app-open and failure results to the log under a shared tag; nothing is stored or
 * handed back to callers. Instances come from the companion, which is a SingletonHolder built on
 * the private constructor.
 */
package com.p97.phillips.data

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.p97.common.SingletonHolder
import com.p97.common.utils.Log

class AppsFlyerManager private constructor(context: Context) {
    private val logTag = "AppsFlyer::"

    init {
        AppsFlyerLib.getInstance().init(ExternalDependencies.appsFlyerDevKey(),
            object :
                AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    // map is used only to loop for logging; a null map logs nothing.
                    data?.map { Log.i(logTag, "conversion_attribute:  ${it.key} = ${it.value}") }
                }

                override fun onConversionDataFail(error: String?) {
                    Log.e(logTag, "error onAttributionFailure :  $error")
                }

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                    data?.map { Log.d(logTag, "onAppOpen_attribute: ${it.key} = ${it.value}") }
                }

                override fun onAttributionFailure(error: String?) {
                    Log.e(logTag, "error onAttributionFailure :  $error")
                }
            }, context)

        // Turned off before start, so the SDK runs without its own debug output.
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().start(context)
    }

    /**
     * The constructor is private, so code outside the class can get an instance only through this
     * holder.
     */
    companion object : SingletonHolder<AppsFlyerManager, Context>(::AppsFlyerManager)
}
