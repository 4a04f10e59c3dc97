/*
 * Exposes the migrated-user lookup from AuthApiServices as a suspend call wrapped in a Resource.
 * It also holds a SingleLiveEvent Boolean for interstitial zones, which anyone holding this
 * repository instance can post to or observe.
 */
package com.p97.phillips.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.phillips.data.network.AuthApiServices
import com.p97.phillips.data.network.response.MigratedUserResponse
import org.koin.core.component.inject

class UserRepository(
    application: Application,
) : BaseRepository(application) {

    private val apiServices: AuthApiServices by inject()

    suspend fun getMigratedUser(): Resource<MigratedUserResponse?> {
        return callWithErrorHandling {
            apiServices.getMigratedUser()
        }
    }

    val interstitialZonesEvent = SingleLiveEvent<Boolean>()
}
