package com.p97.home.data.repository

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.home.data.network.HomeApiService
import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.repository.StationDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * What the home screen shows: the station near the user and who is signed in. homeInfoEvent carries the latest
 * answer; a station it names is kept in the local station store.
 */
open class HomeBaseRepository(
    application: Application,
    private val stationsDAO: StationDAO,
) : BaseRepository(application) {

    private val homeApiService: HomeApiService by inject()

    private val _homeInfoEvent = MutableLiveData<Resource<HomeInfoResponse>>()
    val homeInfoEvent: LiveData<Resource<HomeInfoResponse>> = _homeInfoEvent

    /** The station with [storeId], or the one nearest to [location] when storeId is null. */
    suspend fun refreshHomeInfo(
        storeId: String?,
        location: Location?,
        channelId: String?
    ): Resource<HomeInfoResponse?> {
        val result = callWithErrorHandling {
            homeApiService.getHomeInfo(HomeInfoRequest(location?.latitude, location?.longitude, storeId, channelId))
        }
        val station = result.data?.stationDetails
        if (result.status == Status.SUCCESS && station != null) {
            withContext(Dispatchers.IO) { stationsDAO.insert(station) }
        }
        _homeInfoEvent.postValue(result)
        return result
    }

    /** The form subclasses call with a named api block; a call that answers nothing is a failure. */
    @JvmName("callApiWithErrorHandling")
    protected suspend fun <T> callWithErrorHandling(api: suspend () -> BaseRequestResult<T>?): Resource<T> =
        callWithErrorHandling(block = { api() ?: BaseRequestResult() })
}
