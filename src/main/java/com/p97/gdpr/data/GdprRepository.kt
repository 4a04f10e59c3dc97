/*
 * Requests the user's data or its deletion on the server. Each call is wrapped by BaseRepository's
 * callWithErrorHandling, which returns a Resource instead of throwing.
 */
package com.p97.gdpr.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.gdpr.data.network.GdprApiServices
import com.p97.network.data.response.base.EmptyRequestResult

class GdprRepository(application: Application, private val apiServices: GdprApiServices) : BaseRepository(application) {

    suspend fun requestUserData(): Resource<EmptyRequestResult> = callWithErrorHandling { apiServices.requestUserData() }

    suspend fun deleteUserData(): Resource<EmptyRequestResult> = callWithErrorHandling { apiServices.deleteUserData() }
}
