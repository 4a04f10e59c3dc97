package com.p97.offers.data.clickevents.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.POST
import retrofit2.http.Path

interface ClickEventsApiService {
    /** Counts one click on the offer link; answers the link's click count. */
    @POST("offers/links/{linkId}/click")
    suspend fun sendClickEvent(@Path("linkId") linkId: Long): BaseRequestResult<Any>
}

/** Reports taps on offer links to the server. */
class ClickEventsRepository(
    application: Application,
    private val apiService: ClickEventsApiService,
) : BaseRepository(application) {

    suspend fun sendClickEvent(linkId: Long): Resource<Any> = callWithErrorHandling {
        apiService.sendClickEvent(linkId)
    }
}
