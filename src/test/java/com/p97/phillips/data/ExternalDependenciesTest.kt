package com.p97.phillips.data

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalDependenciesTest {

    @Test
    fun nativeLibraryLoadsAndEveryKeyIsSet() {
        val keys = with(ExternalDependencies) {
            listOf(
                apiKey(), firebaseApiKey(), visaCheckoutApiKey(), sypiClientKey(), samsungPayServiceId(),
                uaProductionAppKey(), uaProductionAppSecret(), uaDevelopmentAppKey(), uaDevelopmentAppSecret(),
                appsFlyerDevKey()
            )
        }
        keys.forEach { assertTrue(it.isNotEmpty()) }
    }
}
