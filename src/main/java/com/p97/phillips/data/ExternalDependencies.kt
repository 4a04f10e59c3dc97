/*
 * Supplies API keys and service credentials through JNI functions implemented in the native-lib
 * library. The library is loaded in the object's init block, which runs on first access to the
 * object, so it is loaded before any external function can be called.
 */
package com.p97.phillips.data

object ExternalDependencies {

    init {
        System.loadLibrary("native-lib")
    }

    external fun apiKey(): String
    external fun firebaseApiKey(): String
    external fun visaCheckoutApiKey(): String
    external fun sypiClientKey(): String
    external fun samsungPayServiceId(): String
    external fun uaProductionAppKey(): String
    external fun uaProductionAppSecret(): String
    external fun uaDevelopmentAppKey(): String
    external fun uaDevelopmentAppSecret(): String
    external fun appsFlyerDevKey(): String
}
