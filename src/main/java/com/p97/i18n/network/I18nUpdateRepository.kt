/*
 * Declares the languages endpoint and a loader that replaces the stored languages with the
 * server's list.
 */
package com.p97.i18n.network

import com.p97.common.utils.Log
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.GET
import retrofit2.http.Header

interface I18nApiService {
    /**
     * The API key is sent in a request header, not in the URL.
     */
    @GET("i18n/languages")
    suspend fun getLanguages(@Header("x-p97-apikey") apiKey: String): BaseRequestResult<List<LanguageTable>>
}

/** Fetches the languages with their strings from the server and stores them; keeps the stored ones on failure. */
class I18nUpdateRepository(
    private val api: I18nApiService,
    private val languagesRepository: LanguagesRepository,
    private val apiKey: String,
) {
    suspend fun loadAndSave() {
        try {
            val result = api.getLanguages(apiKey)
            val langs = result.response
            // An unsuccessful answer, a null list or an empty list leaves the stored languages as
            // they are.
            if (result.success && !langs.isNullOrEmpty()) languagesRepository.saveLangs(langs)
        } catch (e: Exception) {
            // Network and parsing failures are only logged, so a caller sees no error and keeps
            // the old strings.
            Log.error(e)
        }
    }
}
