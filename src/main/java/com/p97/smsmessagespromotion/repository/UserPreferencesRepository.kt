/*
 * Wraps the user-preferences backend and related push-token, channel and app-update endpoints
 * behind suspend functions. Preference reads and writes turn Retrofit's enqueue callbacks into
 * coroutine results with suspendCoroutine, so HTTP errors and transport failures come back as
 * Resource.error or a false success flag instead of exceptions. The remaining endpoint calls go
 * through the base class's callWithErrorHandling. Locale sync either applies the server-stored
 * language to the localization repository or pushes the current language to the server on sign-up.
 * The app-update flag is kept in private mutable LiveData and exposed read-only to observers.
 */
package com.p97.smsmessagespromotion.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.SingletonHolder
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.AppInfoResponse
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserPreferencesRepository(application: Application) : BaseRepository(application),
    CoroutineScope {
    /**
     * Coroutines launched in this scope run on the main dispatcher and share one parent Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * The constructor reference lets SingletonHolder build the repository from an Application.
     */
    companion object : SingletonHolder<UserPreferencesRepository, Application>(::UserPreferencesRepository)

    /**
     * Resolved lazily by Koin on first access, as is the localization repository below.
     */
    val apiServices: SMSMessagesPromotionApiServices by inject()
    private val localizationRepository: LocalizationRepository by inject()

    private val _appUpdateLiveData = MutableLiveData<Boolean>()
    val appUpdateLiveData: LiveData<Boolean> = _appUpdateLiveData

    suspend fun getUserPreferences(): Resource<UserPreferencesResponse> = fetchPreferences()

    suspend fun postUserPreferences(request: UserPreferencesRequest): EmptyRequestResult {
        return postPreferences(request)
    }

    /**
     * Whatever goes wrong, a language is still set: a failed fetch, a null language field or an
     * unknown id all fall back to re-applying the current language.
     */
    suspend fun updateUserLocale() {
        withContext(Dispatchers.IO) {
            val userPreferences = getUserPreferences()
            // Example: a response with language null skips the lookup, so languageResult stays
            // null.
            val languageResult: LanguageTable? = userPreferences.data?.language?.let {
                localizationRepository.getLanguageByLangId(it)
            }
            localizationRepository.setCurrentLanguage(languageResult ?: localizationRepository.getCurrentLanguage())
        }
    }

    /**
     * Sends the locally selected language id to the server; the returned success flag is
     * discarded.
     */
    suspend fun updateUserLocaleOnSignUp() {
        withContext(Dispatchers.IO) {
            val lang = localizationRepository.getCurrentLanguage().languageId
            updateLanguage(lang)
        }
    }

    suspend fun registerChannelId(channelId: String) {
        withContext(Dispatchers.IO) {
            // The returned Resource is ignored, so the id is logged even when registration failed.
            urbanRegisterChannel(channelId)
            Log.d("RegisterUAChannelId", channelId)
        }
    }

    /**
     * Only the language field is set in the request, and the result is dropped.
     */
    suspend fun updateLanguage(lang: String) {
        postPreferences(
            UserPreferencesRequest(
                language = lang
            )
        )
    }

    /**
     * Each enqueue callback resumes the continuation once, ending the suspension with a Resource.
     */
    private suspend fun fetchPreferences(): Resource<UserPreferencesResponse> =
        suspendCoroutine { continuation ->
            apiServices.getPreferences().enqueue(object : Callback<BaseRequestResult<UserPreferencesResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<UserPreferencesResponse>>,
                    response: Response<BaseRequestResult<UserPreferencesResponse>>
                ) {
                    // A non-null error string wins; otherwise the result counts as success even if
                    // the body or its response field is null, so callers must null-check data.
                    val apiError = getApiErrorString(response)
                    val resource = apiError?.let {
                        Resource.error<UserPreferencesResponse>(
                            it,
                            null
                        )
                    } ?: Resource.success<UserPreferencesResponse>(response.body()?.response)
                    continuation.resume(resource)
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<UserPreferencesResponse>>,
                    t: Throwable
                ) {
                    // Transport failures lose the throwable and surface only a localized message.
                    continuation.resume(Resource.error(getLocalizedString("network_trouble_label"), null))
                }
            })
        }

    private suspend fun postPreferences(request: UserPreferencesRequest): EmptyRequestResult =
        suspendCoroutine { continuation ->
            apiServices.postPreferences(request).enqueue(object : Callback<EmptyRequestResult> {
                override fun onResponse(
                    call: Call<EmptyRequestResult>,
                    response: Response<EmptyRequestResult>
                ) {
                    val apiError = getApiErrorString(response)
                    // success is true exactly when getApiErrorString found no error.
                    val emptyRequestResult = EmptyRequestResult().apply {
                        success = apiError == null
                    }
                    continuation.resume(emptyRequestResult)
                }

                override fun onFailure(call: Call<EmptyRequestResult>, t: Throwable) {
                    // A network failure reports the same false flag as an API error, so callers
                    // cannot tell them apart.
                    continuation.resume(EmptyRequestResult().apply { success = false })
                }
            })
        }

    /**
     * Only returns the result; observers see nothing until the caller passes a value to
     * setIsNeedAppUpdate.
     */
    suspend fun getNeedAppUpdate(tenantId: String, appVersion: String): Resource<AppInfoResponse> {
        return callWithErrorHandling {
            apiServices.getNeedAppUpdate(tenantId = tenantId, userApplicationVersion = appVersion)
        }
    }

    fun setIsNeedAppUpdate(isNeedUpdate: Boolean) {
        // postValue may be called off the main thread; values posted in quick succession can
        // collapse so observers see only the last.
        _appUpdateLiveData.postValue(isNeedUpdate)
    }

    suspend fun urbanRegisterChannel(channelId: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.urbanRegisterChannel(channelId = channelId)
        }
    }

    suspend fun postPushNotificationsToken(
        pushNotificationsTokenRequest: PushNotificationsTokenRequest
    ): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.postPushNotificationsToken(pushNotificationsTokenRequest = pushNotificationsTokenRequest)
        }
    }

    suspend fun deletePushNotificationsToken(token: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.deletePushNotificationsToken(deviceId = token)
        }
    }

    /**
     * Builds the store details URL for the given id and returns the raw response for the caller to
     * check its status. It bypasses callWithErrorHandling, so network exceptions propagate to the
     * caller.
     */
    suspend fun checkIsAppAvailableInStore(applicationId: String): retrofit2.Response<ResponseBody> {
        val url = "https://play.google.com/store/apps/details?id=$applicationId"
        return apiServices.getIsAppAvailableInStore(url = url)
    }
}
